/*
 * Stand-in for ui's focus modifiers, merged under the obfuscated name v1.d_2: e is
 * focusRequester, j onFocusChanged (its callback gets the real FocusState).
 */
package v1

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import q1.o_2
import q1.r_2

object d_2 {
    @JvmStatic
    fun e(modifier: Modifier, requester: x_2): o_2 = o_2.of(r_2.real(modifier).focusRequester(requester.real))

    @JvmStatic
    fun j(modifier: Modifier, onFocusChanged: Function1<*, *>): o_2 {
        @Suppress("UNCHECKED_CAST")
        val callback = onFocusChanged as (FocusState) -> Unit
        return o_2.of(r_2.real(modifier).onFocusChanged(callback))
    }
}
