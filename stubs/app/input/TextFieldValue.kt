/*
 * Stand-in for ui-text's TextFieldValue under the renamed name app.input.TextFieldValue: the text,
 * the selection packed as app.text.TextUtils.textRange packs it, and the composition range (null
 * for none).
 */
package app.input

import androidx.compose.ui.text.AnnotatedString

class TextFieldValue(@JvmField val text: AnnotatedString, @JvmField val selection: Long, @JvmField val composition: Long?)
