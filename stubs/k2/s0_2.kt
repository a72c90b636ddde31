/*
 * Stand-in for ui's SuspendingPointerInputModifierNodeImpl (the PointerInputScope that a
 * pointerInput block runs in) under the obfuscated name k2.s0_2: R is the size of the node (an
 * IntSize's packed value) when the block starts; O0 is awaitPointerEventScope.
 */
package k2

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope

class s0_2(private val scope: PointerInputScope) : c0_2 {
    @JvmField val R: Long = (scope.size.width.toLong() shl 32) or (scope.size.height.toLong() and 0xffffffffL)

    override fun real(): PointerInputScope = scope

    /** awaitPointerEventScope(block) */
    suspend fun O0(block: Function2<*, *, *>): Any? {
        @Suppress("UNCHECKED_CAST")
        val body = block as suspend AwaitPointerEventScope.() -> Any?
        return scope.awaitPointerEventScope(body)
    }
}
