/*
 * Stand-in for the renamed string-resource helper under the name app.settings.StorageFolderCallback
 * gives it: getString is of.b_2.k0, a string resource formatted with its arguments (Context.getString).
 */
package of

import android.content.Context

object StringResources {
    @JvmStatic
    fun getString(context: Context, resId: Int, vararg args: Any?): String = b_2.k0(context, resId, *args)
}
