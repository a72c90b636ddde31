/*
 * Renders the Ixrivo card from an AuthState: a title row with a connection badge, then one of three
 * bodies. These are account details with disconnect when signed in, a device-code prompt while
 * polling, or sign-in with an error and a link. The callbacks go straight to the buttons, and the
 * composable keeps no state of its own, so it redraws from whatever state the caller passes.
 */
package app.ui.debrid

import androidx.compose.runtime.Composable
import app.coroutine2.AuthState
import app.theme.AppTheme
import androidx.compose.ui.res.stringResource
import com.app.mlounge.R
import androidx.compose.material3.Text
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun IxrivoServiceContent(
    state: AuthState,
    onDismiss: () -> Unit,
    onRetry: () -> Unit,
    onSignIn: () -> Unit,
) {
    Column(Modifier.padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Weight 1f gives the text column the width left after the badge, which keeps the
            // badge at the row's end.
            Column(Modifier.weight(1f)) {
                Text(
                    text = "Ixrivo",
                    color = AppTheme.colors.textPrimary,
                    style = MaterialTheme.typography.titleMedium,
                )
                Text(
                    text = stringResource(R.string.svc_desc_ixrivo),
                    color = AppTheme.colors.textSecondary,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            ConnectionStatusBadge(state.isLoggedIn)
        }
        Spacer(Modifier.height(12.dp))
        // These are read once into locals so the null checks below can smart-cast them for their
        // later uses.
        val userInfo = state.userInfo
        val deviceCode = state.deviceCodeResponse
        // Logged-in is checked first, so the device-code prompt shows only when signed out.
        // Disconnect stays visible while loading and when user is null.
        if (state.isLoggedIn) {
            if (state.isLoading) {
                Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(Modifier.size(24.dp), color = AppTheme.colors.primary)
                }
            } else if (userInfo?.user != null) {
                val user = userInfo.user
                val account = userInfo.account
                // Username is added only when non-blank, VIP always (no when vip is null or
                // false), and Joined only when both account and joinedAt exist.
                val rows = buildList {
                    user.name?.takeIf { it.isNotBlank() }?.let { add(stringResource(R.string.label_username) to it) }
                    add(stringResource(R.string.label_vip) to if (user.vip == true) stringResource(R.string.label_yes) else stringResource(R.string.label_no))
                    account?.joinedAt?.let { add(stringResource(R.string.label_joined) to formatDate(it)) }
                }
                InfoRows(rows)
            }
            Spacer(Modifier.height(8.dp))
            DisconnectButton(onDismiss)
        } else if (state.isPolling && deviceCode != null) {
            DeviceCodePrompt(deviceCode.userCode, deviceCode.verificationUrl, onRetry)
        } else {
            // Errors are shown only in the signed-out branch, above the sign-in button.
            state.error?.let {
                Text(
                    text = it,
                    modifier = Modifier.padding(bottom = 8.dp),
                    color = AppTheme.colors.error,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            SignInButton(stringResource(R.string.svc_signin_ixrivo), state.isLoading, onSignIn)
            Spacer(Modifier.height(8.dp))
            ServiceLink("https://ixrivo.com/")
        }
    }
}
