/*
 * Stand-in for material3's IconButton under the renamed name app.ui.buttons.ButtonsKt.iconButton
 * (onClick, modifier, enabled, content): it hands on to z0.n_2.e, the IconButton of the merged
 * material3 names.
 */
package app.ui.buttons

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ButtonsKt {
    @JvmStatic
    fun iconButton(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, content: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int) =
        z0.n_2.e({ onClick.invoke() }, modifier, enabled, null, null, null, content, composer, changed, defaults)
}
