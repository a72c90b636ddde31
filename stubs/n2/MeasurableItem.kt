/*
 * Stand-in for Compose's Measurable under the renamed name n2.MeasurableItem: measure(constraints)
 * gives the placeable.
 */
package n2

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints

class MeasurableItem(private val real: Measurable) {
    fun measure(constraints: Long): Orientation = Orientation(real.measure(Constraints(constraints)))
}
