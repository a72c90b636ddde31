/*
 * Stand-in for androidx.compose.ui.layout.MeasurePolicy under the renamed name measure.MeasurePolicy,
 * a link of the n2.v0 chain (the box policies are of this class; the column and row policies
 * extend it). The companion gives the real arrangement or alignment behind a renamed one, for the
 * policy functions that take them.
 */
package measure

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment

open class MeasurePolicy(real: androidx.compose.ui.layout.MeasurePolicy) : n2.v0(real) {
    companion object {
        private fun arrangement(value: Any?): Any? = if (value is b0.f_2) value.real else value

        @JvmStatic fun vertical(value: Any?): Arrangement.Vertical = arrangement(value) as Arrangement.Vertical
        @JvmStatic fun horizontal(value: Any?): Arrangement.Horizontal =
            if (value is b0.e_2) value.horizontal() else arrangement(value) as Arrangement.Horizontal

        @JvmStatic fun alignment(value: Any?): Alignment = if (value is q1.j_2) value.real else value as Alignment
        @JvmStatic fun horizontalAlignment(value: Any?): Alignment.Horizontal = if (value is q1.h_2) value.real else value as Alignment.Horizontal
        @JvmStatic fun verticalAlignment(value: Any?): Alignment.Vertical = if (value is q1.i_2) value.real else value as Alignment.Vertical
    }
}
