/*
 * Stand-in for foundation-layout's Arrangement under the renamed name layout.Spacing: spaced is
 * spacedBy(dp), top is Arrangement.Top, each inside a b0.f_2.
 */
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

object Spacing {
    @JvmField val top: b0.f_2 = b0.f_2(Arrangement.Top)
    @JvmStatic fun spaced(space: Float): b0.f_2 = b0.f_2(Arrangement.spacedBy(Dp(space)))
}
