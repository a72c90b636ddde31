/*
 * Stand-in for Compose's Measurable under the renamed name app.layout.Measurable: measure hands the
 * constraints on to the real measurable and gives the real Placeable.
 */
package app.layout

import androidx.compose.ui.layout.Placeable

class Measurable(@JvmField val real: androidx.compose.ui.layout.Measurable) {
    fun measure(constraints: app.unit.Constraints): Placeable = real.measure(constraints.real)
}
