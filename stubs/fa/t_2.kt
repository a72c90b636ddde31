/*
 * Stand-in for Coil 3's SingletonImageLoader under the obfuscated name fa.t_2: a(context) is
 * SingletonImageLoader.get(context), given as fa.q_2.
 */
package fa

import android.content.Context
import coil3.SingletonImageLoader

object t_2 {
    @JvmStatic
    fun a(context: Context): q_2 = q_2(SingletonImageLoader.get(context))
}
