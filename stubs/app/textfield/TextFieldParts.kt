/*
 * Stand-ins for foundation's text-field internals under the renamed names app.textfield.*:
 * HandleState (the selection handles shown), HandleDragState (a dragged handle's tracker, which
 * keeps the last position and kind it was told), TextMinSizeCache (TextFieldSize: the inputs of the
 * last minimum-size measurement and its result), TextSizing.minSize (computeSizeForDefaultText: the
 * size of ten "H" on one line in the style, width in the high 32 bits and height in the low 32).
 */
package app.textfield

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.unit.Constraints
import app.selection.HandleKind
import app.ui.render.TextStyle
import kotlin.math.ceil

enum class HandleState { None, Selection }

class HandleDragState(@JvmField val tracker: Tracker = Tracker()) {
    class Tracker {
        var position = Offset.Unspecified
        var kind: HandleKind? = null

        fun update(position: Offset, kind: HandleKind) {
            this.position = position
            this.kind = kind
        }
    }
}

class TextMinSizeCache {
    @JvmField var layoutDirection: androidx.compose.ui.unit.LayoutDirection? = null
    @JvmField var density: androidx.compose.ui.unit.Density? = null
    @JvmField var fontResolver: app.font.FontResolver? = null
    @JvmField var style: TextStyle? = null
    @JvmField var typeface: Any? = null
    @JvmField var minSize: Long = 0L
}

object TextSizing {
    @JvmStatic
    fun minSize(style: TextStyle, density: androidx.compose.ui.unit.Density, fontResolver: app.font.FontResolver): Long {
        val paragraph = Paragraph(
            text = "HHHHHHHHHH", style = style.real, constraints = Constraints(), density = density,
            fontFamilyResolver = fontResolver.real, maxLines = 1,
        )
        return (ceil(paragraph.minIntrinsicWidth).toLong() shl 32) or ceil(paragraph.height).toLong()
    }
}
