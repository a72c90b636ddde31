/*
 * Stand-in for material3's TextButton under the renamed name app.material.Buttons: Button takes the
 * content (a composable lambda of the renamed names, drawn in the button's row), the click, and
 * the modifier; the flag and the two nulls that follow stand where the library's defaults are
 * taken (enabled, shape, colours), so the button is drawn with those defaults.
 */
package app.material

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.coroutine.ComposerKt
import q1.r_2

object Buttons {
    @JvmStatic
    fun Button(
        content: Function2<*, *, *>, onClick: Function0<*>, modifier: Modifier?, flag: Boolean, shape: Any?, colors: Any?,
        composer: Composer, changed: Int,
    ) {
        ComposerKt.call(composer) {
            TextButton({ onClick.invoke() }, modifier?.let { r_2.real(it) } ?: Modifier) {
                @Suppress("UNCHECKED_CAST")
                (content as Function2<Any?, Any?, Any?>).invoke(currentComposer, 0)
            }
        }
    }
}
