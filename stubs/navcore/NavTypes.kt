/*
 * Stand-ins for navigation's types under renamed names: navcore.NavigatorName (Navigator.Name),
 * RemoteUISignal (NavDestination), ConvertibleAdapter (NavBackStackEntry) and NavigationOptions
 * (NavOptions).
 */
package navcore

typealias NavigatorName = androidx.navigation.Navigator.Name
typealias RemoteUISignal = androidx.navigation.NavDestination
typealias ConvertibleAdapter = androidx.navigation.NavBackStackEntry
typealias NavigationOptions = androidx.navigation.NavOptions
