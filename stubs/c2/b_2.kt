/*
 * Stand-in for ui-graphics' Painter under the obfuscated name c2.b_2: a Painter that hands its
 * size and drawing on to the real painter it holds, or, in a renamed subclass, to h (intrinsic
 * size, packed) and i (onDraw in a renamed draw scope).
 */
package c2

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

open class b_2() : Painter(), painter.IconPainter {
    @JvmField var real: Painter? = null

    constructor(real: Painter) : this() {
        this.real = real
    }

    open fun h(): Long = real!!.intrinsicSize.let { z1.d_2.pack(it.width, it.height) }

    open fun i(drawScope: z1.d_2) {
        with(real!!) { drawScope.real.draw(drawScope.real.size) }
    }

    override val intrinsicSize: Size get() = z1.d_2.size(h())

    override fun DrawScope.onDraw() {
        i(z1.d_2(this))
    }
}
