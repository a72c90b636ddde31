/*
 * Stand-in for animation-core's SeekableTransitionState under the obfuscated name t.a1_2: c holds
 * its target state and e its current state (l sets it), i the target the composition last saw
 * (read under the lock D), y the fraction (y(f) sets it), F the last frame time (Long.MIN_VALUE
 * before any; I is the frame callback that records it), w the total duration, H the running
 * seek animation. The real class's private steps stand as plain state changes: p ends the running
 * animation, s restarts the frame count, t takes one frame without a clock, q finishes the running
 * animation, r drops it.
 */
package t

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.coroutine.l1_2
import kotlinx.coroutines.sync.Mutex

class a1_2(initial: Any?) {
    @JvmField val c: MutableState<Any?> = mutableStateOf(initial)
    @JvmField val e: MutableState<Any?> = mutableStateOf(initial)
    @JvmField val D = Mutex()
    @JvmField var i: Any? = initial
    @JvmField var F: Long = Long.MIN_VALUE
    @JvmField val I: (Long) -> Unit = { F = it }
    @JvmField val y = l1_2(0f)
    @JvmField var w: Long = 0L
    @JvmField var H: t0_2? = null

    fun y(fraction: Float) = y.h(fraction)

    fun l(state: Any?) {
        e.value = state
    }

    fun t() {
        F = 0L
    }

    companion object {
        @JvmField val L = l_2(0f)
        @JvmField val M = l_2(1f)

        @JvmStatic fun p(state: a1_2) {
            state.H = null
        }

        @JvmStatic fun s(state: a1_2) {
            state.F = Long.MIN_VALUE
        }

        @JvmStatic fun q(state: a1_2) {
            state.H?.let { it.d = 1f; it.c = true; it.h = 0L }
            state.y.h(1f)
        }

        @JvmStatic fun r(state: a1_2) {
            state.H = null
        }
    }
}
