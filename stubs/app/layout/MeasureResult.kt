/*
 * Stand-in for Compose's MeasureResult under the renamed name app.layout.MeasureResult: the real
 * result under this interface (of wraps one).
 */
package app.layout

interface MeasureResult : androidx.compose.ui.layout.MeasureResult {
    companion object {
        @JvmStatic
        fun of(real: androidx.compose.ui.layout.MeasureResult): MeasureResult =
            real as? MeasureResult ?: object : MeasureResult, androidx.compose.ui.layout.MeasureResult by real {}
    }
}
