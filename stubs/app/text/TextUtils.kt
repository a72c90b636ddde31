/*
 * Stand-ins for ui-text's TextStyleKt and TextRangeKt under the renamed name app.text.TextUtils:
 * resolveDefaults is TextStyle's resolveDefaults (a style with every unset attribute given its
 * default for the layout direction); textRange packs a range, start in the high 32 bits and end in
 * the low 32, as TextRange(start, end) does.
 */
package app.text

import app.ui.render.TextStyle

object TextUtils {
    @JvmStatic
    fun resolveDefaults(style: TextStyle, direction: androidx.compose.ui.unit.LayoutDirection): TextStyle =
        TextStyle(androidx.compose.ui.text.resolveDefaults(style.real, direction))

    @JvmStatic
    fun textRange(start: Int, end: Int): Long {
        require(start >= 0 && end >= 0) { "start and end cannot be negative. [start: $start, end: $end]" }
        return (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
    }
}
