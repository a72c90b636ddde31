/*
 * Stand-in for an R8-merged class of static helpers under the obfuscated name fe.a0_2:
 * - g gives a zip entry's key, its canonical path (MediaDispatcher);
 * - ui-graphics' Brush.Companion: q is verticalGradient(colors, startY, endY) with its default mask.
 */
package fe

import androidx.compose.ui.graphics.Brush

object a0_2 {
    @JvmStatic
    fun g(path: ei.i0_2): okio.Path = path.path

    @JvmStatic
    fun q(colors: List<*>, startY: Float, endY: Float, defaults: Int): Brush = Brush.verticalGradient(
        colors.map { x1.u_2.of(it) },
        if (defaults and 2 != 0) 0f else startY,
        if (defaults and 4 != 0) Float.POSITIVE_INFINITY else endY,
    )
}
