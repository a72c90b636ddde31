/*
 * Stand-in for foundation's RoundedCornerShapeKt under the obfuscated name i0.f_2: a (field) is
 * CircleShape, a(dp) RoundedCornerShape(dp).
 */
package i0

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object f_2 {
    @JvmField val a = e_2(CircleShape)

    @JvmStatic
    fun a(radius: Float): e_2 = e_2(RoundedCornerShape(Dp(radius)))
}
