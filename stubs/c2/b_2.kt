/*
 * Stand-in for ui-graphics' Painter under the obfuscated name c2.b_2: a Painter that hands its
 * size and drawing on to the real painter it holds.
 */
package c2

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

class b_2(@JvmField val real: Painter) : Painter() {
    override val intrinsicSize: Size get() = real.intrinsicSize

    override fun DrawScope.onDraw() {
        with(real) { draw(size) }
    }
}
