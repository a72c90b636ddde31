/*
 * The search field's keyboard action that R8 merged under the name ha.g_2 (kind 2, its search key):
 * the keyboard's own action for "done", which closes the keyboard; the search runs as the query is
 * typed.
 */
package ha

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.text.input.ImeAction

class g_2(@Suppress("UNUSED_PARAMETER") kind: Int) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        (scope as KeyboardActionScope).defaultKeyboardAction(ImeAction.Done)
        return Unit
    }
}
