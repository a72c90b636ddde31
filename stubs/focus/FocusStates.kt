/*
 * Stand-in for foundation's collectIsFocusedAsState under the renamed name focus.FocusStates:
 * collectFocused hands on to w0.f_2.a.
 */
package focus

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composer

object FocusStates {
    @JvmStatic
    fun collectFocused(source: InteractionSource, composer: Composer, changed: Int): c1.f1_2<Boolean> =
        w0.f_2.a(source, composer, changed)
}
