/*
 * Stand-in for ui-graphics' ColorKt under the renamed name app.graphics.ColorUtils: encode is
 * toArgb of a packed colour.
 */
package app.graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

object ColorUtils {
    /** toArgb */
    @JvmStatic
    fun encode(color: Long): Int = Color(color.toULong()).toArgb()
}
