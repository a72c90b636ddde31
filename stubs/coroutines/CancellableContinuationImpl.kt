/*
 * Stand-in for the body that kotlinx.coroutines' CancellableContinuationImpl runs when a resumed
 * value is dropped on cancellation, where the resume was given a one-argument handler (the
 * handler gets the cause). R8 merged it under the real class's name, which the real class does
 * not hold, so the code reaches it here.
 */
package coroutines

import kotlin.coroutines.CoroutineContext

object CancellableContinuationImpl {
    @JvmStatic
    fun a(onCancellation: Function1<Throwable, Any?>, cause: Throwable, value: Any?, context: CoroutineContext): Any? {
        onCancellation(cause)
        return Unit
    }
}
