/*
 * Stand-in for androidx.compose.ui.graphics.Color under the renamed name app.graphics.Color2: a
 * boxed colour of the x1.u_2 chain (value is its packed value); withAlpha is copy(alpha) of a
 * packed value, blend its form with the alpha first; Transparent and Unspecified are the packed
 * values of Color.Transparent and Color.Unspecified.
 */
package app.graphics

open class Color2(value: Long) : graphics.Color2(value) {
    @JvmField val value: Long = value

    companion object {
        /** copy(alpha) */
        @JvmStatic
        fun withAlpha(alpha: Float, color: Long): Long = x1.u_2.c(alpha, color)

        @JvmStatic
        fun blend(alpha: Float, color: Long): Long = withAlpha(alpha, color)

        @JvmField val Transparent: Long = androidx.compose.ui.graphics.Color.Transparent.value.toLong()
        @JvmField val Unspecified: Long = androidx.compose.ui.graphics.Color.Unspecified.value.toLong()
    }
}
