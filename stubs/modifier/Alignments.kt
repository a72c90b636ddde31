/*
 * Stand-in for androidx.compose.ui.Alignment.Companion under the renamed name modifier.Alignments:
 * boxCenter (Center); start, columnStart and columnAlignment (Start, a Column's default);
 * rowCenter, rowAlignment and chipRowAlign (CenterVertically).
 */
package modifier

import androidx.compose.ui.Alignment as Real

object Alignments {
    @JvmField val boxCenter: ui.Alignment = q1.BiasAlignment(Real.Center)
    @JvmField val start: Alignment = Alignment(Real.Start)
    @JvmField val columnStart: Alignment = start
    @JvmField val columnAlignment: Alignment = start
    @JvmField val rowCenter: RowAlignment = RowAlignment(Real.CenterVertically)
    @JvmField val rowAlignment: RowAlignment = rowCenter
    @JvmField val chipRowAlign: RowAlignment = rowCenter
}
