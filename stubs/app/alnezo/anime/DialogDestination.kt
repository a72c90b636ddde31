/*
 * Stand-in for navigation-compose's DialogNavigator.Destination under the renamed name
 * app.alnezo.anime.DialogDestination: a real NavDestination of the dialog navigator.
 */
package app.alnezo.anime

import androidx.navigation.NavDestination

class DialogDestination(navigator: DialogNavigator) : NavDestination(navigator)
