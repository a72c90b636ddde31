/*
 * Stand-in for Compose's MeasureScope under the renamed name app.layout.MeasureScope: the real
 * scope under this interface (of wraps one), and layout(scope, width, height, placement) is
 * MeasureScope.layout without alignment lines, whose placement block gets the placement scope as
 * an app.measure.RenderScope.
 */
package app.layout

interface MeasureScope : androidx.compose.ui.layout.MeasureScope {
    companion object {
        @JvmStatic
        fun of(real: androidx.compose.ui.layout.MeasureScope): MeasureScope =
            real as? MeasureScope ?: object : MeasureScope, androidx.compose.ui.layout.MeasureScope by real {}

        @JvmStatic
        fun layout(scope: androidx.compose.ui.layout.MeasureScope, width: Int, height: Int, placement: Function1<Any?, *>): MeasureResult =
            MeasureResult.of(scope.layout(width, height) { placement(app.measure.RenderScope(this)) })
    }
}
