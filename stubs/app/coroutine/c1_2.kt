/*
 * Stand-in for androidx.compose.runtime.MonotonicFrameClock's lookup under the obfuscated name
 * app.coroutine.c1_2: a(context) is the context's monotonicFrameClock, z withFrameNanos on it.
 */
package app.coroutine

import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.monotonicFrameClock
import kotlin.coroutines.CoroutineContext

class c1_2(real: MonotonicFrameClock) : RequestRunner(real) {
    suspend fun z(onFrame: Function1<*, *>): Any? {
        @Suppress("UNCHECKED_CAST")
        return real.withFrameNanos(onFrame as (Long) -> Any?)
    }

    companion object {
        @JvmStatic
        @OptIn(ExperimentalComposeApi::class)
        fun a(context: CoroutineContext): c1_2 = c1_2(context.monotonicFrameClock)
    }
}
