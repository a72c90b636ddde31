/*
 * Stand-in for androidx.compose.ui.graphics.Color under the renamed name graphics.Color2: a boxed
 * colour of the x1.u_2 chain; format is Color.toString of a packed value, and MARKER the value that
 * compiled code reads from Color's companion before comparing colours; withAlpha is copy(alpha) and
 * UNSET Color.Unspecified.
 */
package graphics

import androidx.compose.ui.graphics.Color

open class Color2(a: Long) : x1.u_2(a) {
    companion object {
        @JvmField val MARKER = 0

        @JvmStatic
        fun format(color: Long): String = Color(color.toULong()).toString()

        /** copy(alpha) of a packed value. */
        @JvmStatic
        fun withAlpha(alpha: Float, color: Long): Long = x1.u_2.c(alpha, color)

        /** Color.Unspecified's packed value. */
        @JvmField val UNSET: Long = Color.Unspecified.value.toLong()
    }
}
