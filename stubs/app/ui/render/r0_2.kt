/*
 * Stand-in for androidx.compose.ui.text.TextStyle under the obfuscated name app.ui.render.r0_2,
 * one link of the text-style chain (a3.r0_2, app.ui.render.r0_2, app.ui.render.TextStyle,
 * app.text.TextAppearance, text.TextAppearance; the stand-ins make the last): a is TextStyle.copy
 * with its default mask, counted over copy's full parameter list.
 */
package app.ui.render

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

open class r0_2(real: TextStyle) : a3.r0_2(real) {
    companion object {
        /** TextStyle.copy: color (bit 0), fontSize (1), fontWeight (2), letterSpacing (7), lineHeight (17) */
        @JvmStatic
        fun a(
            style: a3.r0_2, color: Long, fontSize: Long, fontWeight: e3.k?, unused: Any?, letterSpacing: Long,
            unusedInt: Int, lineHeight: Long, unused2: Any?, defaults: Int,
        ): text.TextAppearance {
            fun given(bit: Int) = defaults and (1 shl bit) == 0
            val s = style.real
            return text.TextAppearance(
                s.copy(
                    color = if (given(0)) Color(color.toULong()) else s.color,
                    fontSize = if (given(1)) gi.a_2.unit(fontSize) else s.fontSize,
                    fontWeight = if (given(2)) fontWeight?.real else s.fontWeight,
                    letterSpacing = if (given(7)) gi.a_2.unit(letterSpacing) else s.letterSpacing,
                    lineHeight = if (given(17)) gi.a_2.unit(lineHeight) else s.lineHeight,
                ),
            )
        }
    }
}
