/*
 * Stand-in for ui's focus modifier under the renamed name app.ui.focus.ModifierExtensions: attach
 * is Modifier.focusRequester(requester).
 */
package app.ui.focus

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import q1.o_2
import q1.r_2

object ModifierExtensions {
    @JvmStatic
    fun attach(modifier: Modifier, requester: ColorSpec): o_2 = o_2.of(r_2.real(modifier).focusRequester(requester.requester()))
}
