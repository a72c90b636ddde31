/*
 * The root's content once a profile is in place (ComposeLambdaHost case 7 calls it with both
 * arguments left to their defaults): the navigation graph, which opens on home. Adult titles are
 * enabled as the settings' ADULT_TV says (ChannelEmitter 10: on while it was never set); they are
 * never unlocked here, as the PIN prompt that unlocks them (NavLabelContent 4) is built by no file.
 */
package app.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.flow.TransformedFlow
import app.flow.dataStore
import com.app.mlounge.AppNavigation
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST")
@Composable
fun ProfileListContainer(
    adultEnabled: Boolean = LocalContext.current.let { context ->
        remember(context) { TransformedFlow(context.dataStore.data, 9) as Flow<Boolean> }.collectAsState(false).value
    },
    modifier: Modifier? = null,
) {
    Box(modifier ?: Modifier.fillMaxSize()) {
        AppNavigation(adultEnabled)
    }
}
