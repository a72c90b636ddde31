/*
 * Stand-ins for Compose foundation's text key commands under renamed names: EditorAction is
 * KeyCommand (isMutating = editsText), EditorKeymap is the platform's default KeyMapping holder,
 * TextFieldController is TextFieldKeyInput (the field's value, its state, whether it is editable,
 * the dead-key combiner, commit and onChange).
 */
package app.session

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import editing.CommitTextEdit

enum class EditorAction(@JvmField val isMutating: Boolean) {
    LEFT_CHAR(false), RIGHT_CHAR(false), RIGHT_WORD(false), LEFT_WORD(false), NEXT_PARAGRAPH(false),
    PREV_PARAGRAPH(false), LINE_START(false), LINE_END(false), LINE_LEFT(false), LINE_RIGHT(false), UP(false),
    DOWN(false), CENTER(false), PAGE_UP(false), PAGE_DOWN(false), HOME(false), END(false), COPY(false), PASTE(true),
    CUT(true), DELETE_PREV_CHAR(true), DELETE_NEXT_CHAR(true), DELETE_PREV_WORD(true), DELETE_NEXT_WORD(true),
    DELETE_FROM_LINE_START(true), DELETE_TO_LINE_END(true), SELECT_ALL(false), SELECT_LEFT_CHAR(false),
    SELECT_RIGHT_CHAR(false), SELECT_UP(false), SELECT_DOWN(false), SELECT_PAGE_UP(false), SELECT_PAGE_DOWN(false),
    SELECT_HOME(false), SELECT_END(false), SELECT_LEFT_WORD(false), SELECT_RIGHT_WORD(false),
    SELECT_NEXT_PARAGRAPH(false), SELECT_PREV_PARAGRAPH(false), SELECT_LINE_START(false), SELECT_LINE_END(false),
    SELECT_LINE_LEFT(false), SELECT_LINE_RIGHT(false), DESELECT(false), NEW_LINE(true), TAB(true), UNDO(true),
    REDO(true), CHARACTER_PALETTE(false),
}

object EditorKeymap {
    class Mapping(@JvmField val delegate: Any)

    @JvmField
    val defaultMapping = Mapping(textfield.DefaultKeyMapping())
}

class TextFieldController(
    @JvmField var value: TextFieldValue,
    @JvmField val editable: Boolean,
    @JvmField val singleLine: Boolean,
    private val onValueChange: (TextFieldValue) -> Unit,
) {
    class FieldState { var composition: TextRange? = null }
    class DeadKeyCombiner { @JvmField var deadChar: Int? = null }
    class EditorState { @JvmField var dirty = false }
    class LayoutState { fun snapshot(): Any? = null }

    @JvmField val state = FieldState()
    @JvmField val deadKeyCombiner = DeadKeyCombiner()
    @JvmField val offsetMapping: OffsetMapping = OffsetMapping.Identity
    @JvmField val layoutState = LayoutState()
    @JvmField val editorState: EditorState? = EditorState()

    /** Puts each edit's text in place of the selection, the cursor after it. */
    fun commit(edits: List<CommitTextEdit>) {
        var v = value
        for (edit in edits) {
            val start = v.selection.min
            val text = v.text.replaceRange(start, v.selection.max, edit.text)
            v = TextFieldValue(text, TextRange(start + edit.text.length))
        }
        onChange(v)
    }

    fun onChange(newValue: TextFieldValue) {
        value = newValue
        onValueChange(newValue)
    }
}
