/*
 * Stand-in for androidx.compose.ui.Alignment.Companion under the renamed name ui.Alignments:
 * topStart, center (Alignment), start (Horizontal), top, centerVertically (Vertical).
 */
package ui

import androidx.compose.ui.Alignment as Real

object Alignments {
    @JvmField val topStart: Alignment = q1.BiasAlignment(Real.TopStart)
    @JvmField val center: Alignment = q1.BiasAlignment(Real.Center)
    @JvmField val start: HorizontalAlignment = modifier.Alignment(Real.Start)
    @JvmField val top: VerticalAlignment = modifier.RowAlignment(Real.Top)
    @JvmField val centerVertically: VerticalAlignment = modifier.RowAlignment(Real.CenterVertically)
}
