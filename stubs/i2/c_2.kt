/*
 * Stand-in for Compose's KeyInputModifierKt under the obfuscated name i2.c_2: e is onKeyEvent,
 * whose handler receives the event boxed as an i2.b_2 and answers whether it consumed it.
 */
package i2

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.onKeyEvent

object c_2 {
    /** onKeyEvent */
    @JvmStatic
    fun e(modifier: Modifier, onKeyEvent: Function1<*, *>): q1.o_2 {
        @Suppress("UNCHECKED_CAST")
        val handler = onKeyEvent as (Any?) -> Any?
        return q1.o_2.of(q1.r_2.real(modifier).onKeyEvent { handler(b_2(it.nativeKeyEvent)) as Boolean })
    }
}
