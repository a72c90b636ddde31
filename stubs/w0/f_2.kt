/*
 * Stand-in for foundation's FocusInteractionKt under the obfuscated name w0.f_2: a is
 * collectIsFocusedAsState, the state under its renamed type.
 */
package w0

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.runtime.Composer
import app.coroutine.ComposerKt

object f_2 {
    @JvmStatic
    fun a(source: InteractionSource, composer: Composer, changed: Int): c1.f1_2<Boolean> =
        c1.f1_2.of(ComposerKt.value(composer) { source.collectIsFocusedAsState() })
}
