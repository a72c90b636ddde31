/*
 * Stand-in for androidx.compose.ui.graphics.Color.Companion under the renamed name
 * app.graphics.Colors: black and white as packed values, withAlpha is copy(alpha).
 */
package app.graphics

object Colors {
    @JvmField val black: Long = x1.u_2.b
    @JvmField val white: Long = x1.u_2.d
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = x1.u_2.c(alpha, color)
}
