/*
 * Stand-in for androidx.compose.ui.graphics.Color under the renamed name graphics.Color2: a boxed
 * colour of the x1.u_2 chain; format is Color.toString of a packed value, and MARKER the value that
 * compiled code reads from Color's companion before comparing colours.
 */
package graphics

import androidx.compose.ui.graphics.Color

open class Color2(a: Long) : x1.u_2(a) {
    companion object {
        @JvmField val MARKER = 0

        @JvmStatic
        fun format(color: Long): String = Color(color.toULong()).toString()
    }
}
