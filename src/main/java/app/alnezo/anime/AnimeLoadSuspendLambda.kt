/*
 * Runs one of three suspending bodies chosen by kind. Kind 0 hands a progress value to an a1_2
 * state or, at zero, settles it on a given entry. Kind 1 keeps awaiting frames from a clock in the
 * coroutine context while the scope stays active. Kind 2 calls t.c_2.c on the animatable held by
 * an a2.a_2, with a float target and a spec. Each constructor fills only the fields its kind
 * reads; the transition-only constructor leaves targetValue at 0 and state null, and kind 1 never
 * reads them.
 */
package app.alnezo.anime

import app.coroutine.c1_2
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import app.ui2.a1_2
import app.ui2.k1_2
import app.ui2.p0_2
import app.ui2.s1_2
import app.ui2.t1_2
import app.ui2.u0_2

class AnimeLoadSuspendLambda : suspend (CoroutineScope) -> Unit {
    // Selects which coroutine body runs for this instance.
    val kind: Int
    val targetValue: Float
    val state: Any?
    val target: Any?

    constructor(progress: Float, transitionState: a1_2, entry: j8.j_2) {
        kind = 0
        targetValue = progress
        state = transitionState
        target = entry
    }

    constructor(holder: a2.a_2, value: Float, spec: t.j_2) {
        kind = 2
        state = holder
        targetValue = value
        target = spec
    }

    constructor(transition: t1_2) {
        kind = 1
        target = transition
        targetValue = 0f
        state = null
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val transitionState = state as a1_2
                val progress = targetValue
                // Positive progress goes to transitionState.w together with the current c value,
                // and zero progress takes the settle path below. A negative value runs neither
                // branch, so the lambda returns at once.
                if (progress > 0f) {
                    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                        transitionState.w(progress, transitionState.c.value, continuation)
                    }
                }
                if (progress == 0f) {
                    val entry = target as j8.j_2
                    // The settle step needs a non-null v; with none, zero progress does nothing.
                    val transition = transitionState.v
                    // Snap only when a transition exists and it is not already settled on the entry.
                    if (transition != null
                        && !(transitionState.e.value == entry && transitionState.c.value == entry)
                    ) {
                        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                            p0_2.a(transitionState.E, u0_2(transitionState, entry, transition, null), continuation)
                        }
                    }
                }
            }
            1 -> {
                // The duration scale is read once from the scope's context and reused for every
                // frame object the loop builds.
                val durationScale = k1_2.g(scope.coroutineContext)
                // Each pass builds a new s1_2, looks up the clock from the running coroutine's
                // context and suspends on clock.z until resumed. Activity is checked only at the
                // top of a pass.
                while (scope.isActive) {
                    val frame = s1_2(target as t1_2, durationScale)
                    val clock = c1_2.a(coroutineContext)
                    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                        clock.z(frame, continuation)
                    }
                }
            }
            else -> {
                val animatable = (state as a2.a_2).c as t.c_2
                val spec = target as t.j_2
                // The lambda finishes only when t.c_2.c resumes the continuation, so it lasts as
                // long as that call.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    t.c_2.c(animatable, targetValue, spec, continuation, 12)
                }
            }
        }
    }
}
