/*
 * Stand-in for ui-text's SpanStyle as app.ui.render.TextStyle.spanStyle gives it: the font
 * attributes of the real span style, the synthesis as its packed value (FontSynthesis.value).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.render

import androidx.compose.ui.text.SpanStyle

class SpanStyleFonts(real: SpanStyle) {
    @JvmField val fontFamily = real.fontFamily
    @JvmField val fontWeight = real.fontWeight
    val fontStyle = real.fontStyle
    @JvmField val fontSynthesis = real.fontSynthesis?.let { Synthesis(it.value) }

    class Synthesis(@JvmField val value: Int)
}
