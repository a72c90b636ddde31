/*
 * Stand-in for foundation-layout's PaddingValues under the renamed name layout.ContentPadding, a link of the
 * app.ui.layout.o1_2 chain (start, top, end, bottom in dp).
 */
package layout

open class ContentPadding(real: androidx.compose.foundation.layout.PaddingValues) : app.ui.layout.ContentPadding(real) {
    constructor(start: Float, top: Float, end: Float, bottom: Float) :
        this(androidx.compose.foundation.layout.PaddingValues(
            androidx.compose.ui.unit.Dp(start), androidx.compose.ui.unit.Dp(top),
            androidx.compose.ui.unit.Dp(end), androidx.compose.ui.unit.Dp(bottom)))
}
