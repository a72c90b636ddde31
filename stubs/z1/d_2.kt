/*
 * Stand-in for ui-graphics' DrawScope under the obfuscated name z1.d_2: holds the real scope;
 * d is size and p0 center, packed (x or width in the high 32 bits); A is drawLine with its default
 * mask (strokeWidth bit 3, cap bit 4); g is drawRoundRect(brush, topLeft, size, cornerRadius) with
 * its default mask; a0 is a dp value in pixels. It extends app.draw.CanvasScope, the renamed name.
 */
package z1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

class d_2(real: DrawScope) : app.draw.CanvasScope(real) {
    fun d(): Long = pack(real.size.width, real.size.height)

    fun p0(): Long = pack(real.center.x, real.center.y)

    fun a0(dp: Float): Float = with(real) { androidx.compose.ui.unit.Dp(dp).toPx() }

    companion object {
        @JvmStatic
        fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

        @JvmStatic
        fun offset(packed: Long): Offset = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

        @JvmStatic
        fun size(packed: Long): Size = Size(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

        /** drawRoundRect(brush, topLeft, size, cornerRadius); the style is the default fill. */
        @JvmStatic
        fun g(scope: app.draw.CanvasScope, brush: androidx.compose.ui.graphics.Brush, topLeft: Long, size: Long, cornerRadius: Long,
            @Suppress("UNUSED_PARAMETER") style: Any?, @Suppress("UNUSED_PARAMETER") defaults: Int) {
            scope.real.drawRoundRect(brush, offset(topLeft), size(size), androidx.compose.ui.geometry.CornerRadius(Float.fromBits((cornerRadius shr 32).toInt()), Float.fromBits(cornerRadius.toInt())))
        }

        /** drawLine */
        @JvmStatic
        fun A(scope: app.draw.CanvasScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, defaults: Int) {
            scope.real.drawLine(
                Color(color.toULong()), offset(start), offset(end),
                if (defaults and 8 != 0) Stroke.HairlineWidth else strokeWidth,
                if (defaults and 16 != 0) Stroke.DefaultCap else listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)[cap],
            )
        }
    }
}
