/*
 * Stand-in for ui's AndroidView (AndroidView_androidKt) under the obfuscated name p3.n_2: a draws
 * the view that factory makes from the context, under modifier, with update run on it when given
 * (bit 4 of defaults leaves it out).
 */
package p3

import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.coroutine.ComposerKt
import q1.r_2

object n_2 {
    @JvmStatic
    fun a(factory: Function1<*, *>, modifier: Modifier?, update: Function1<*, *>?, composer: Composer, changed: Int, defaults: Int) {
        ComposerKt.call(composer) {
            @Suppress("UNCHECKED_CAST")
            AndroidView({ (factory as (Any?) -> Any?)(it) as View }, r_2.real(modifier ?: Modifier), { view -> (update as ((Any?) -> Any?)?)?.invoke(view) })
        }
    }
}
