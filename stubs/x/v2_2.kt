/*
 * Stand-in for foundation's ForEachGestureKt under the obfuscated name x.v2_2: d is
 * awaitEachGesture, running the block for each gesture in the pointer-input scope.
 */
package x

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

object v2_2 {
    @JvmStatic
    suspend fun d(scope: k2.c0_2, block: Function2<*, *, *>) {
        @Suppress("UNCHECKED_CAST")
        scope.real().awaitEachGesture(block as suspend AwaitPointerEventScope.() -> Unit)
    }
}
