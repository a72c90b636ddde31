/*
 * Stand-in for ui's SuspendPointerInputElement (the pointerInput modifier) under the obfuscated
 * name k2.m0_2: made from two keys and the handler with its default mask (bit 2 leaves out the
 * key array); a renamed modifier holding the real element.
 */
package k2

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput

class m0_2(key1: Any?, key2: Any?, handler: PointerInputEventHandler, @Suppress("UNUSED_PARAMETER") defaults: Int) :
    q1.o_2(real(key1, key2, handler)) {
    companion object {
        /** The real pointerInput modifier that runs the handler in a k2.s0_2 scope. */
        @JvmStatic
        fun real(key1: Any?, key2: Any?, handler: PointerInputEventHandler): Modifier =
            Modifier.pointerInput(key1, key2) { handler.invoke(s0_2(this)) }
    }
}
