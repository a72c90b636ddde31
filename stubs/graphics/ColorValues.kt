/*
 * Stand-in for ui-graphics' Color under the renamed name graphics.ColorValues, colours as packed
 * values (Color.value in a Long): transparent is Color.Transparent, withAlpha Color.copy(alpha).
 */
package graphics

import androidx.compose.ui.graphics.Color

object ColorValues {
    @JvmField val transparent: Long = Color.Transparent.value.toLong()

    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
