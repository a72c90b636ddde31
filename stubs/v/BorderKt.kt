/*
 * Stand-in for foundation's BackgroundKt under the renamed name v.BorderKt: border(modifier, color,
 * shape) is Modifier.background(color, shape).
 */
package v

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object BorderKt {
    @JvmStatic
    fun border(modifier: Modifier, color: Long, shape: Shape): q1.o_2 =
        q1.o_2.of(q1.r_2.real(modifier).background(Color(color.toULong()), shape))
}
