/*
 * Stand-in for navigation's Navigator under the renamed name navcore.ScreenNavigator: a real
 * Navigator of plain destinations. navigate(entries, options) is the real navigate without extras,
 * and state() is the real NavigatorState that NavController attaches, as a navcore.NavState.
 */
package navcore

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

abstract class ScreenNavigator : Navigator<NavDestination>() {
    open fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?) =
        super.navigate(entries, navOptions, null)

    override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?, navigatorExtras: Extras?) =
        navigate(entries, navOptions)

    fun state(): NavState = NavState(state)
}
