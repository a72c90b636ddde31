/*
 * Stand-in for foundation-layout's PaddingValues (PaddingValuesImpl: start, top, end, bottom)
 * under the obfuscated name app.ui.layout.o1_2: it hands on to the real padding values, so real
 * composables take it as it is.
 */
package app.ui.layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp

open class o1_2(real: PaddingValues) : PaddingValues by real {
    constructor(start: Float, top: Float, end: Float, bottom: Float) :
        this(PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom)))
}
