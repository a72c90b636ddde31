/*
 * Stand-in for androidx.compose.ui.text.TextStyle under the renamed name text.TextAppearance, one link
 * of the text-style chain rooted at a3.r0_2 and its most derived name.
 */
package text

import androidx.compose.ui.text.TextStyle

class TextAppearance(real: TextStyle) : app.text.TextAppearance(real)
