/*
 * Stand-in for the lambda of Compose foundation's TextFieldKeyInput.process that R8 merged under
 * the renamed name handlers.KeyCommandAction (kind 11): it runs one key command on the prepared
 * selection. Commands that move or select the cursor by character, line or whole text and those
 * that delete a character run; a new line or a tab in a single-line field is not consumed; the rest
 * leave the text as it is.
 */
package handlers

import androidx.compose.ui.text.TextRange
import app.session.EditorAction
import app.session.TextFieldController
import kotlin.jvm.internal.Ref
import selection.EditCommandContext

class KeyCommandAction(
    @Suppress("UNUSED_PARAMETER") kind: Int, private val action: EditorAction, private val field: TextFieldController,
    private val consumed: Ref.BooleanRef,
) : (EditCommandContext) -> Unit {
    override fun invoke(ctx: EditCommandContext) {
        val sel = ctx.selection
        val len = ctx.text.length
        fun move(to: Int, select: Boolean) { ctx.selection = if (select) TextRange(sel.start, to.coerceIn(0, len)) else TextRange(to.coerceIn(0, len)) }
        fun delete(from: Int, to: Int) {
            val a = from.coerceIn(0, len); val b = to.coerceIn(0, len)
            ctx.text = ctx.text.removeRange(a, b); ctx.selection = TextRange(a)
        }
        when (action) {
            EditorAction.LEFT_CHAR -> move(if (sel.collapsed) sel.end - 1 else sel.min, false)
            EditorAction.RIGHT_CHAR -> move(if (sel.collapsed) sel.end + 1 else sel.max, false)
            EditorAction.SELECT_LEFT_CHAR -> move(sel.end - 1, true)
            EditorAction.SELECT_RIGHT_CHAR -> move(sel.end + 1, true)
            EditorAction.LINE_START, EditorAction.LINE_LEFT, EditorAction.HOME, EditorAction.UP, EditorAction.PAGE_UP -> move(0, false)
            EditorAction.LINE_END, EditorAction.LINE_RIGHT, EditorAction.END, EditorAction.DOWN, EditorAction.PAGE_DOWN -> move(len, false)
            EditorAction.SELECT_LINE_START, EditorAction.SELECT_HOME -> move(0, true)
            EditorAction.SELECT_LINE_END, EditorAction.SELECT_END -> move(len, true)
            EditorAction.SELECT_ALL -> ctx.selection = TextRange(0, len)
            EditorAction.DESELECT -> ctx.selection = TextRange(sel.end)
            EditorAction.DELETE_PREV_CHAR -> if (sel.collapsed) delete(sel.end - 1, sel.end) else delete(sel.min, sel.max)
            EditorAction.DELETE_NEXT_CHAR -> if (sel.collapsed) delete(sel.end, sel.end + 1) else delete(sel.min, sel.max)
            EditorAction.DELETE_FROM_LINE_START -> delete(0, sel.min)
            EditorAction.DELETE_TO_LINE_END -> delete(sel.max, len)
            EditorAction.NEW_LINE, EditorAction.TAB -> if (field.singleLine) consumed.element = false else {
                ctx.text = ctx.text.replaceRange(sel.min, sel.max, if (action == EditorAction.TAB) "\t" else "\n")
                ctx.selection = TextRange(sel.min + 1)
            }
            else -> Unit
        }
    }
}
