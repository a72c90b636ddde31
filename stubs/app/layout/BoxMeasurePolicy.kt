/*
 * Stand-in for Compose's MeasurePolicy (as foundation's Box policies implement it) under the
 * renamed name app.layout.BoxMeasurePolicy: an implementation gives measure(scope, measurables,
 * packed constraints), and the real measure hands on to it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.layout

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Constraints

interface BoxMeasurePolicy : MeasurePolicy {
    fun measure(scope: MeasureScope, measurables: List<*>, constraints: Long): MeasureResult

    override fun androidx.compose.ui.layout.MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): androidx.compose.ui.layout.MeasureResult =
        measure(MeasureScope.of(this), measurables, constraints.value)
}
