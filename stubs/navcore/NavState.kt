/*
 * Stand-in for navigation's NavigatorState as navcore.ScreenNavigator.state() gives it: push and
 * pop hand on to the real state, pendingEntries is its transitionsInProgress and markComplete its
 * markTransitionComplete.
 */
package navcore

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavigatorState
import kotlinx.coroutines.flow.StateFlow

class NavState(@JvmField val real: NavigatorState) {
    val pendingEntries: StateFlow<Set<NavBackStackEntry>> get() = real.transitionsInProgress

    fun push(entry: NavBackStackEntry) = real.push(entry)

    fun pop(popUpTo: NavBackStackEntry, saveState: Boolean) = real.pop(popUpTo, saveState)

    fun markComplete(entry: NavBackStackEntry) = real.markTransitionComplete(entry)
}
