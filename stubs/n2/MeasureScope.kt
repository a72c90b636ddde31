/*
 * Stand-in for Compose's MeasureScope under the renamed name n2.MeasureScope: measureItems(scope,
 * width, height, alignment lines, placement) is MeasureScope.layout with the default (no) alignment
 * lines; the placement block gets the real placement scope.
 */
package n2

import androidx.compose.ui.layout.MeasureResult

class MeasureScope(private val real: androidx.compose.ui.layout.MeasureScope) {
    companion object {
        @JvmStatic
        fun measureItems(scope: MeasureScope, width: Int, height: Int, alignmentLines: Any?, placement: Function1<Any?, *>): MeasureResult =
            scope.real.layout(width, height) { placement(this) }
    }
}
