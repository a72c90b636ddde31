/*
 * Stand-in for androidx.compose.runtime.MonotonicFrameClock under the renamed name
 * app.coroutine.RequestRunner: fromContext is the context's monotonicFrameClock, execute is
 * withFrameNanos on it.
 */
package app.coroutine

import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.monotonicFrameClock
import kotlin.coroutines.CoroutineContext

open class RequestRunner(@JvmField val real: MonotonicFrameClock) {
    suspend fun <R> execute(onFrame: (Long) -> R): R = real.withFrameNanos(onFrame)

    companion object {
        @JvmStatic
        @OptIn(ExperimentalComposeApi::class)
        fun fromContext(context: CoroutineContext): RequestRunner = RequestRunner(context.monotonicFrameClock)
    }
}
