/*
 * Stand-in for Compose's Brush.verticalGradient (its default-argument bridge) under the renamed
 * name app.core2.LayoutUtils.gradient: the colours from startY down to endY.
 */
package app.core2

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import app.graphics.Color2

object LayoutUtils {
    @JvmStatic
    fun gradient(colors: List<Color2>, startY: Float, endY: Float, mask: Int): Brush =
        Brush.verticalGradient(colors.map { Color(it.value.toULong()) }, startY, endY)
}
