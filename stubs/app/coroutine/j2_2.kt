/*
 * Stand-in for the Recomposer's runner block (suspend CoroutineScope.(MonotonicFrameClock) -> Unit)
 * under the obfuscated name app.coroutine.j2_2.
 */
package app.coroutine

typealias j2_2 = suspend kotlinx.coroutines.CoroutineScope.(androidx.compose.runtime.MonotonicFrameClock) -> Unit
