/*
 * Stand-in for ui-graphics' Brush.Companion under the renamed name gradient.Gradients:
 * verticalGradient(colours, startY, endY) with its default mask (startY 0, endY infinite,
 * tile mode clamp); the colours are boxed colours of the x1.u_2 chain.
 */
package gradient

import androidx.compose.ui.graphics.Brush

object Gradients {
    @JvmStatic
    fun verticalGradient(colors: List<*>, startY: Float, endY: Float, defaults: Int): Brush =
        Brush.verticalGradient(
            colors.map { x1.u_2.of(it) },
            if (defaults and 2 != 0) 0f else startY,
            if (defaults and 4 != 0) Float.POSITIVE_INFINITY else endY,
        )
}
