/*
 * Stand-in for Compose animation's Transition under the renamed name animation.TransitionRun:
 * durationNanos is its total duration (Transition.totalDurationNanos) as a state.
 */
package animation

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

class TransitionRun(val transition: Transition<*>) {
    val durationNanos: State<Long> = derivedStateOf { transition.totalDurationNanos }
}
