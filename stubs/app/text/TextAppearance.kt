/*
 * Stand-in for androidx.compose.ui.text.TextStyle under the renamed name app.text.TextAppearance, one link
 * of the text-style chain rooted at a3.r0_2.
 */
package app.text

import androidx.compose.ui.text.TextStyle

open class TextAppearance(real: TextStyle) : app.ui.render.TextStyle(real)
