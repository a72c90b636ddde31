/*
 * Stand-in for foundation's RoundedCornerShape under the renamed name shapes.RoundedShape, a link of
 * the i0.e_2 chain.
 */
package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

open class RoundedShape(real: Shape) : i0.e_2(real) {
    companion object {
        /** RoundedCornerShape(dp) */
        @JvmStatic fun of(radius: Float): RoundedShape = RoundedShape(RoundedCornerShape(Dp(radius)))
    }
}
