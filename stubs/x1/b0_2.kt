/*
 * Stand-in for ui-graphics' ColorKt and RectangleShapeKt, merged under the obfuscated name
 * x1.b0_2: b is RectangleShape, c Color(argb int), d Color(argb long), as packed values;
 * k draws an outline in a packed colour (drawOutline).
 */
package x1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawOutline

object b0_2 {
    @JvmField val b = l0_2(RectangleShape)

    @JvmStatic fun c(argb: Int): Long = Color(argb).value.toLong()
    @JvmStatic fun d(argb: Long): Long = Color(argb).value.toLong()
    @JvmStatic fun k(scope: z1.d_2, outline: Any?, color: Long) {
        if (outline is androidx.compose.ui.graphics.Outline) with(scope.real) { drawOutline(outline, Color(color.toULong())) }
    }
}
