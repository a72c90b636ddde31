/*
 * Stand-in for navigation-compose's composable singletons of DialogNavigator under the renamed name
 * app.alnezo.anime.DialogContentHolder: content is the empty content of a new dialog destination.
 */
package app.alnezo.anime

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

object DialogContentHolder {
    val content: @Composable (NavBackStackEntry) -> Unit = {}
}
