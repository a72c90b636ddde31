/*
 * Stand-in for androidx.compose.ui.Alignment.Companion under the renamed name app.ui.Alignments:
 * start (Start, a Column's default, as modifier.Alignments has it) and topStart (TopStart).
 */
package app.ui

import androidx.compose.ui.Alignment as Real

object Alignments {
    @JvmField val start: modifier.Alignment = modifier.Alignments.start
    @JvmField val topStart: ui.Alignment = q1.BiasAlignment(Real.TopStart)
}
