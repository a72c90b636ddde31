/*
 * The root's content once a profile is in place (ComposeLambdaHost case 7 calls it with both
 * arguments left to their defaults): the navigation graph, which opens on home.
 */
package app.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.app.mlounge.AppNavigation

@Composable
fun ProfileListContainer(adultEnabled: Boolean = false, modifier: Modifier? = null) {
    Box(modifier ?: Modifier.fillMaxSize()) {
        AppNavigation(adultEnabled)
    }
}
