/*
 * Stand-in for foundation's collectIsFocusedAsState under the renamed name
 * app.icons.InteractionStates: collectAsState hands on to w0.f_2.a.
 */
package app.icons

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composer

object InteractionStates {
    @JvmStatic
    fun collectAsState(source: Any, composer: Composer, changed: Int): c1.f1_2<Boolean> =
        w0.f_2.a(source as InteractionSource, composer, changed)
}
