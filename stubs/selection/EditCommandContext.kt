/*
 * Stand-in for Compose foundation's TextFieldPreparedSelection under the renamed name
 * selection.EditCommandContext: a key command edits its text and selection, starting from the
 * field's value.
 */
package selection

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

class EditCommandContext(value: TextFieldValue, @JvmField val offsetMapping: OffsetMapping, @JvmField val layout: Any?, @JvmField val state: Any?) {
    @JvmField var text: String = value.text
    var selection: TextRange = value.selection
}
