/*
 * Stand-in for Compose foundation's AnchoredDraggableState internals under the renamed name
 * app.session.Session: the current value, the target for a position and velocity, the
 * confirmValueChange check, and the animated move that settles. Only the members FloatUpdateLambda
 * calls.
 */
package app.session

import kotlinx.coroutines.flow.StateFlow

interface Session {
    val valueState: StateFlow<Any?>
    val confirmChange: (Any?) -> Any?
    fun position(): Float
    fun targetFor(position: Float, velocity: Float, current: Any?): Any?
    suspend fun moveTo(target: Any?, priority: Any?, block: suspend () -> Unit)
    suspend fun settle(velocity: Float)

    companion object {
        /** The default mutate priority. */
        val Default: Any = androidx.compose.foundation.MutatePriority.Default
    }
}
