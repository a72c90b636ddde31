/*
 * Stand-in for the text field's "writeable" collector under the obfuscated name j0.v_2 (kind 0):
 * while the field is writeable it keeps an input session open on the text input service with the
 * IME options; when it is not, it ends the session (j0.m0_2.k).
 */
package j0

import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.flow.FlowCollector

class v_2(
    private val kind: Int,
    private val state: q0_2,
    private val service: f3.z_2,
    private val manager: u0.v0,
    private val options: f3.l_2,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value == true) {
            if (state.session == null) {
                state.session = service.real.startInput(TextFieldValue(), options.real, {}, {})
            }
        } else {
            m0_2.k(state)
        }
    }
}
