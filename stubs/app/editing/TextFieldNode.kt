/*
 * Stand-in for foundation's CoreTextFieldSemanticsModifierNode (internal) under the renamed name
 * app.editing.TextFieldNode: the field's offset mapping, whether it is enabled, its value, its
 * selection manager and its state, whose onValueChange takes a new value.
 */
package app.editing

import androidx.compose.ui.text.input.OffsetMapping
import app.input.TextFieldValue
import app.selection.SelectionManager

class TextFieldNode(
    @JvmField val offsetMapping: OffsetMapping,
    @JvmField val enabled: Boolean,
    @JvmField val value: TextFieldValue,
    @JvmField val selectionManager: SelectionManager,
    @JvmField val state: State,
) {
    class State(@JvmField val onValueChange: (TextFieldValue) -> Unit)
}
