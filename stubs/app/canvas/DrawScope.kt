/*
 * Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope under the renamed name
 * app.canvas.DrawScope: it wraps the real scope. packedSize is the size's packed value (width in
 * the high 32 bits), toPx turns dp into pixels, and drawRoundRect and drawGradientRoundRect draw a
 * rounded rectangle in a colour or a brush from packed offsets and sizes.
 */
package app.canvas

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class DrawScope(@JvmField val real: androidx.compose.ui.graphics.drawscope.DrawScope) {
    fun packedSize(): Long = pack(real.size.width, real.size.height)

    fun toPx(dp: Float): Float = with(real) { dp.dp.toPx() }

    fun drawRoundRect(color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: FillStyle?) =
        real.drawRoundRect(Color(color.toULong()), offset(topLeft), size(size), corner(cornerRadius))

    companion object {
        @JvmStatic
        fun drawGradientRoundRect(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, cornerRadius: Long, style: FillStyle?, mask: Int) =
            scope.real.drawRoundRect(brush, offset(topLeft), size(size), corner(cornerRadius))

        private fun high(value: Long) = Float.fromBits((value ushr 32).toInt())
        private fun low(value: Long) = Float.fromBits(value.toInt())
        private fun pack(a: Float, b: Float) = (a.toRawBits().toLong() shl 32) or (b.toRawBits().toLong() and 0xFFFFFFFFL)
        private fun offset(value: Long) = Offset(high(value), low(value))
        private fun size(value: Long) = Size(high(value), low(value))
        private fun corner(value: Long) = CornerRadius(high(value), low(value))
    }
}
