/*
 * Stand-in for animation-core's SeekableTransitionState under the obfuscated name app.ui2.a1_2, as
 * NavHost holds it over the back stack's entries: real is the real state, e its current state (the
 * entry shown, as a j8.j_2).
 */
package app.ui2

import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.navigation.NavBackStackEntry

class a1_2(@JvmField val real: SeekableTransitionState<NavBackStackEntry>) {
    @JvmField val e: State<j8.j_2> = derivedStateOf { j8.j_2(real.currentState) }
}
