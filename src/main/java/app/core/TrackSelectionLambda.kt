/*
 * Holds two suspend entry points keyed by kind: one over an r0_2 scope, which either delegates to
 * u2_2.h or tracks an i_2 record across successive states, and one that yields a view into a
 * sequence.
 */
package app.core

import android.view.View
import android.view.ViewGroup
import k2.p_2
import k2.q_2
import k2.r0_2
import k2.x_2
import k2.y_2
import kotlin.sequences.SequenceScope
import n4.u0_2
import v.i_2
import app.sync.u2_2

class TrackSelectionLambda(private val input: Any?, private val kind: Int) {

    // Kinds 0 and 2 run inside a pointer event scope
    suspend fun r0_2.invokeSuspend(): Any? {
        return when (kind) {
            0 -> u2_2.h(this, input as q_2)
            else -> {
                val recOuter = input as i_2
                val coroutineScope = this
                // The record is seeded from u2_2.c before the first state is read, so h and b are
                // set even if the loop exits at once.
                val info = u2_2.c(coroutineScope, 2) as y_2
                recOuter.h = info.a
                recOuter.b = info.c
                var state = coroutineScope.b(q_2.Main) as p_2
                while (true) {
                    // Keep following the tracked pointer, or switch to another pressed one
                    val pressed = (state.a as List<y_2>).filter { it.d }
                    // Prefers the entry whose a matches the tracked h, else the first pressed one;
                    // e.g. pressed ids 5 and 7 with h 7 keeps 7, with h 3 switches to 5.
                    var candidate = pressed.find { x_2.e(it.a, recOuter.h) }
                    if (candidate == null) {
                        candidate = pressed.firstOrNull()
                    }
                    val current = candidate
                    if (current != null) {
                        recOuter.h = current.a
                        recOuter.b = current.c
                    }
                    // When no entry is pressed, h is reset to -1L and the loop ends; otherwise the
                    // next state is awaited.
                    if (pressed.isEmpty()) {
                        recOuter.h = -1L
                        break
                    }
                    state = coroutineScope.b(q_2.Main) as p_2
                }
                Unit
            }
        }
    }

    // Kind 1 yields the view and then, for a view group, all of its descendants
    suspend fun SequenceScope<View>.invokeSuspend() {
        val view = input as View
        yield(view)
        if (view is ViewGroup) yieldAll(u0_2(view))
    }
}
