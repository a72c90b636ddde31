/*
 * Stand-in for foundation-layout's Arrangement under the obfuscated name b0.h_2: a Start, c Top,
 * d End, f SpaceBetween, g spacedBy(dp).
 */
package b0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

object h_2 {
    @JvmField val a = f_2(Arrangement.Start)
    @JvmField val c = f_2(Arrangement.Top)
    @JvmField val d = d_2(Arrangement.End)
    @JvmField val f = d_2(Arrangement.SpaceBetween)

    /** spacedBy */
    @JvmStatic
    fun g(space: Float): f_2 = f_2(Arrangement.spacedBy(Dp(space)))
}
