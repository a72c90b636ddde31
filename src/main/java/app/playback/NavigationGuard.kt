/*
 * The guard of the route callbacks: a navigation is under way while the shared flag holds true.
 * The callbacks raise it before they navigate; the graph lowers it when a destination is shown.
 */
package app.playback

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

object NavigationGuard {
    @JvmStatic
    fun isNavigating(state: State<*>): Boolean = state.value == true
}

/** The same guard under the name the destinations' callbacks use: true while a navigation is under way. */
fun isBusy(state: State<*>): Boolean = NavigationGuard.isNavigating(state)

/** Writes the flag under the setter name the destinations' callbacks call. */
fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}
