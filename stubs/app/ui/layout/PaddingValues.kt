/*
 * Stand-in for foundation-layout's PaddingValues under the renamed name app.ui.layout.PaddingValues, a link of the
 * app.ui.layout.o1_2 chain (start, top, end, bottom in dp).
 */
package app.ui.layout

open class PaddingValues(real: androidx.compose.foundation.layout.PaddingValues) : app.ui.layout.o1_2(real) {
    constructor(start: Float, top: Float, end: Float, bottom: Float) :
        this(androidx.compose.foundation.layout.PaddingValues(
            androidx.compose.ui.unit.Dp(start), androidx.compose.ui.unit.Dp(top),
            androidx.compose.ui.unit.Dp(end), androidx.compose.ui.unit.Dp(bottom)))
}
