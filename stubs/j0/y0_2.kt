/*
 * Stand-in for foundation's TextFieldDelegate size helper under the obfuscated name j0.y0_2: b is
 * computeSizeForDefaultText, the packed size (width high, height low) of one line of placeholder
 * text in the style, measured by a real Paragraph.
 */
package j0

import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import kotlin.math.ceil

object y0_2 {
    @JvmStatic
    fun b(style: TextStyle, density: Density, resolver: FontFamily.Resolver): Long {
        val paragraph = Paragraph("HHHHHHHHHH", style, Constraints(), density, resolver, maxLines = 1)
        return (ceil(paragraph.minIntrinsicWidth).toLong() shl 32) or (ceil(paragraph.height).toLong() and 0xffffffffL)
    }
}
