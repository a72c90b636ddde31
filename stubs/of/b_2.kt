/*
 * Stand-in for the renamed string-resource helper that MultiTaskLambda (live TV's channel search)
 * and MultiBlockCoroutine call as of.b_2.k0: a string resource formatted with its arguments, as
 * Android's Context.getString gives it.
 */
package of

import android.content.Context

object b_2 {
    @JvmStatic
    fun k0(context: Context, resId: Int, vararg args: Any?): String = context.getString(resId, *args)
}
