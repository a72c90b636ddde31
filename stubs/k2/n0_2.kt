/*
 * Stand-in for ui's SuspendingPointerInputFilterKt under the obfuscated name k2.n0_2: a is
 * Modifier.pointerInput(key, handler); the handler runs in the node's scope as a k2.s0_2. k2.m0_2
 * is its element.
 */
package k2

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import q1.o_2
import q1.r_2

object n0_2 {
    @JvmStatic
    fun a(modifier: Modifier, key: Any?, handler: PointerInputEventHandler): o_2 =
        o_2.of(r_2.real(modifier).then(m0_2.real(key, null, handler)))
}
