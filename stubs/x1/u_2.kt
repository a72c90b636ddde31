/*
 * Stand-in for androidx.compose.ui.graphics.Color under the obfuscated name x1.u_2: a boxed colour
 * (its packed value in a); the named colours b Black, c Gray, d White, h Transparent,
 * j Unspecified as packed values; c(alpha, color) is copy(alpha); d, h, g and e read a colour's
 * alpha, red, green and blue.
 */
package x1

import androidx.compose.ui.graphics.Color

open class u_2(@JvmField val a: Long) {
    val real: Color get() = Color(a.toULong())

    override fun equals(other: Any?) = other is u_2 && other.a == a
    override fun hashCode() = a.hashCode()

    companion object {
        @JvmField val b = Color.Black.value.toLong()
        @JvmField val c = Color.Gray.value.toLong()
        @JvmField val d = Color.White.value.toLong()
        @JvmField val h = Color.Transparent.value.toLong()
        @JvmField val j = Color.Unspecified.value.toLong()

        /** The real Color of a packed value or a boxed one. */
        @JvmStatic
        fun of(value: Any?): Color = when (value) {
            is u_2 -> value.real
            is Long -> Color(value.toULong())
            is Color -> value
            else -> Color.Unspecified
        }

        /** copy(alpha) */
        @JvmStatic
        fun c(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

        @JvmStatic fun d(color: Long): Float = Color(color.toULong()).alpha
        @JvmStatic fun h(color: Long): Float = Color(color.toULong()).red
        @JvmStatic fun g(color: Long): Float = Color(color.toULong()).green
        @JvmStatic fun e(color: Long): Float = Color(color.toULong()).blue
    }
}
