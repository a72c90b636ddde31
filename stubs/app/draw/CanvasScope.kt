/*
 * Stand-in for ui-graphics' DrawScope under the renamed name app.draw.CanvasScope: holds the real
 * scope; getSize and getCenter are packed (x or width in the high 32 bits); drawLine is drawLine
 * with its default mask (strokeWidth bit 3, cap bit 4). z1.d_2, the obfuscated name, extends it,
 * so one scope passes as both.
 */
package app.draw

import androidx.compose.ui.graphics.drawscope.DrawScope

open class CanvasScope(@JvmField val real: DrawScope) {
    fun getSize(): Long = z1.d_2.pack(real.size.width, real.size.height)

    fun getCenter(): Long = z1.d_2.pack(real.center.x, real.center.y)

    companion object {
        /** drawLine */
        @JvmStatic
        fun drawLine(scope: CanvasScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, defaults: Int) =
            z1.d_2.A(scope, color, start, end, strokeWidth, cap, defaults)
    }
}
