/*
 * The root's top layer (ComposeLambdaHost case 7 draws it while the activity's pending action is
 * set): the active profile's avatar and name over the screen, closed by OK or back through
 * onDismiss.
 */
package app.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.viewmodel.compose.viewModel
import app.components.ProfileAvatar
import app.coroutine2.ProfileViewModel2
import app.game.actions.ProfileMenuCard
import app.theme.AppTheme
import com.app.mlounge.R

@Composable
fun FocusedProfileOverlay(onDismiss: () -> Unit) {
    val profile = viewModel<ProfileViewModel2>().currentProfile.collectAsState().value
    Dialog(onDismissRequest = onDismiss) {
        Surface(shape = RoundedCornerShape(16.dp), color = AppTheme.colors.surface) {
            Column(Modifier.padding(24.dp), Arrangement.spacedBy(12.dp), Alignment.CenterHorizontally) {
                if (profile != null) {
                    ProfileAvatar(profile.avatarUrl, profile.name, profile.isOnlineAccount, 96.dp, null)
                    Text(profile.name, color = AppTheme.colors.textPrimary, style = MaterialTheme.typography.titleLarge)
                }
                ProfileMenuCard(stringResource(R.string.action_ok), Icons.Filled.Check, onDismiss)
            }
        }
    }
}
