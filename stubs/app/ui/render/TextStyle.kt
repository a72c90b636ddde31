/*
 * Stand-in for androidx.compose.ui.text.TextStyle under the renamed name app.ui.render.TextStyle, one link
 * of the text-style chain rooted at a3.r0_2. spanStyle is toSpanStyle (app.ui.render.SpanStyleFonts).
 */
package app.ui.render

import androidx.compose.ui.text.TextStyle

open class TextStyle(real: TextStyle) : app.ui.render.r0_2(real) {
    val spanStyle: SpanStyleFonts get() = SpanStyleFonts(real.toSpanStyle())
}
