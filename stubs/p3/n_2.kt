/*
 * Stand-in for ui's AndroidView_androidKt under the obfuscated name p3.n_2: a is
 * AndroidView(factory, modifier, update); defaults bit 1 leaves the modifier out, bit 2 the update.
 */
package p3

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.coroutine.ComposerKt

object n_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(factory: Function1<*, *>, modifier: Modifier?, update: Function1<*, *>?, composer: Composer, changed: Int, defaults: Int) {
        val makeView = factory as (Context) -> View
        val updateView = if (defaults and 4 != 0 || update == null) ({ _: View -> }) else update as (View) -> Unit
        ComposerKt.call(composer) {
            AndroidView(makeView, if (defaults and 2 != 0 || modifier == null) Modifier else q1.r_2.real(modifier), updateView)
        }
    }
}
