/*
 * Stand-in for foundation's tap-gesture block under the obfuscated name x.o2_2, the body that
 * x.v2_2.d (awaitEachGesture) runs for each gesture: it waits for the first press, hands its
 * position (packed as a w1.a_2) to onPress (a suspend function of the scope and the position),
 * and after the release hands the position to onTap; state follows the press.
 */
package x

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class o2_2(
    private val scope: CoroutineScope,
    private val onPress: Function3<*, *, *, *>,
    private val onTap: Function1<*, *>,
    private val state: n1_2,
    continuation: Any?,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    private val block: suspend AwaitPointerEventScope.() -> Unit = {
        val down = awaitFirstDown()
        val position = w1.a_2.of(down.position)
        state.pressed = true
        scope.launch { (onPress as suspend (Any?, Any?) -> Any?).invoke(scope, position) }
        val up = waitForUpOrCancellation()
        state.pressed = false
        if (up != null) (onTap as (Any?) -> Any?).invoke(position)
    }

    /** The block's invoke with the pointer scope and the continuation, as a suspend lambda takes them. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(pointer: Any?, continuation: Any?): Any? = (block as Function2<Any?, Any?, Any?>).invoke(pointer, continuation)
}
