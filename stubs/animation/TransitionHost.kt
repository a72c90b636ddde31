/*
 * Stand-in for Compose animation's SeekableTransitionState together with the Transition that runs
 * it (as navigation-compose's NavHost holds them) under the renamed name animation.TransitionHost:
 * currentTarget is the state's current state, fraction its seek fraction, activeRun the transition
 * and mutator the mutex its animations run under.
 */
package animation

import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

class TransitionHost(val state: SeekableTransitionState<Any>, val activeRun: TransitionRun?) {
    val currentTarget: State<Any> = derivedStateOf { state.currentState }
    val fraction = Fraction()
    val mutator = MutatorMutex()

    /** The seek fraction read as a float. */
    inner class Fraction {
        fun floatValue(): Float = state.fraction
    }
}
