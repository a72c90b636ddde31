/*
 * Stand-in for Compose's LayoutModifierKt under the renamed name app.layout.LayoutModifiers: layout
 * is Modifier.layout, whose measure block gets the scope (app.layout.MeasureScope), the measurable
 * (app.layout.Measurable) and the constraints (app.unit.Constraints) and returns the result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import q1.o_2
import q1.r_2

object LayoutModifiers {
    @JvmStatic
    fun layout(modifier: Modifier, measure: (Any?, Any?, Any?) -> Any?): o_2 =
        o_2.of(
            r_2.real(modifier).layout { measurable, constraints ->
                measure(MeasureScope.of(this), Measurable(measurable), app.unit.Constraints(constraints.value)) as MeasureResult
            },
        )
}
