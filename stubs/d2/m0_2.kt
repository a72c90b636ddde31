/*
 * Stand-in for ui's VectorPainter under the obfuscated name d2.m0_2: holds the real painter; h is
 * its intrinsic size, packed, and g draws it in a renamed draw scope (Painter.draw).
 */
package d2

import androidx.compose.ui.graphics.vector.VectorPainter

class m0_2(@JvmField val real: VectorPainter) {
    fun h(): Long = real.intrinsicSize.let { z1.d_2.pack(it.width, it.height) }

    fun g(scope: z1.d_2, size: Long, alpha: Float, colorFilter: x1.m_2?) {
        with(real) { scope.real.draw(z1.d_2.size(size), alpha, colorFilter?.real) }
    }
}
