/*
 * The streaming services screen (route "services", the navigation bar's Services section): one card
 * a service, drawn from StreamingServicesViewModel's states. Premiumize, TorBox and OffCloud link by
 * an API key; AllDebrid by a PIN, Real-Debrid, Trakt and Ixrivo by a device code, each with its
 * code prompt while the sign-in polls. A linked account shows its details and unlinks. The buttons
 * act through app.ui.debrid's ViewModelAction and StringAction, by the kinds that name each action.
 */
package debrid

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.coroutine2.StreamingServicesViewModel
import app.theme.AppTheme
import app.ui.debrid.ApiKeyField
import app.ui.debrid.ConnectionStatusBadge
import app.ui.debrid.DeviceCodePrompt
import app.ui.debrid.DisconnectButton
import app.ui.debrid.InfoRows
import app.ui.debrid.IxrivoServiceContent
import app.ui.debrid.SignInButton
import app.ui.debrid.StringAction
import app.ui.debrid.ViewModelAction
import app.ui.debrid.formatDate
import com.app.mlounge.R

object DebridUi {
    const val ROUTE = "services"

    @JvmStatic
    @Composable
    fun Content(modifier: Modifier?) {
        val viewModel: StreamingServicesViewModel = viewModel()
        val action = remember(viewModel) { { kind: Int -> ViewModelAction(viewModel, kind) } }
        val premiumize by viewModel.premiumizeState.collectAsState()
        val torBox by viewModel.torBoxState.collectAsState()
        val allDebrid by viewModel.allDebridState.collectAsState()
        val realDebrid by viewModel.realDebridState.collectAsState()
        val offCloud by viewModel.offCloudState.collectAsState()
        val trakt by viewModel.traktState.collectAsState()
        val traktSync by viewModel.traktSyncState.collectAsState()
        val ixrivo by viewModel.historyState.collectAsState()
        val yes = stringResource(R.string.label_yes)
        val no = stringResource(R.string.label_no)
        Column((modifier ?: Modifier).fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
            Text(stringResource(R.string.nav_services), color = AppTheme.colors.textPrimary, style = MaterialTheme.typography.headlineSmall)
            ServiceCard("Real-Debrid", realDebrid.isLoggedIn, realDebrid.error) {
                val code = realDebrid.deviceCodeResponse
                when {
                    realDebrid.isLoggedIn -> {
                        realDebrid.userInfo?.let { InfoRows(listOfNotNull(it.username?.let { u -> stringResource(R.string.label_username) to u }, it.type?.let { t -> "Type" to t }, it.expiration?.let { e -> "Expires" to formatDate(e) })) }
                        DisconnectButton(action(4))
                    }
                    realDebrid.isPolling && code != null -> DeviceCodePrompt(code.userCode.orEmpty(), code.verificationUrl.orEmpty(), action(8))
                    else -> SignInButton("${stringResource(R.string.action_sign_in)} Real-Debrid", realDebrid.isLoading, action(12))
                }
            }
            ServiceCard("AllDebrid", allDebrid.isLoggedIn, allDebrid.error) {
                val pin = allDebrid.pinData
                when {
                    allDebrid.isLoggedIn -> {
                        allDebrid.userInfo?.let { InfoRows(listOfNotNull(it.username?.let { u -> stringResource(R.string.label_username) to u }, "Premium" to if (it.isPremium == true) yes else no)) }
                        DisconnectButton(action(5))
                    }
                    allDebrid.isPolling && pin != null -> DeviceCodePrompt(pin.pin.orEmpty(), pin.userUrl.orEmpty(), action(0))
                    else -> SignInButton("${stringResource(R.string.action_sign_in)} AllDebrid", allDebrid.isLoading, action(13))
                }
            }
            ServiceCard("Premiumize", premiumize.isLoggedIn, premiumize.error) {
                if (premiumize.isLoggedIn) {
                    premiumize.userInfo?.let { InfoRows(listOfNotNull(it.customerId?.let { c -> "Customer" to c }, it.premiumUntil?.let { p -> "Premium until" to java.time.Instant.ofEpochSecond(p).toString().let(::formatDate) })) }
                    DisconnectButton(action(9))
                } else {
                    ApiKeyField("Premiumize", remember(viewModel) { StringAction(viewModel, 2) })
                }
            }
            ServiceCard("TorBox", torBox.isLoggedIn, torBox.error) {
                if (torBox.isLoggedIn) {
                    torBox.email?.let { InfoRows(listOf(stringResource(R.string.label_email) to it)) }
                    DisconnectButton(action(14))
                } else {
                    ApiKeyField("TorBox", remember(viewModel) { StringAction(viewModel, 1) })
                }
            }
            ServiceCard("OffCloud", offCloud.isLoggedIn, offCloud.error) {
                if (offCloud.isLoggedIn) {
                    offCloud.userInfo?.let { InfoRows(listOfNotNull(it.email?.let { e -> stringResource(R.string.label_email) to e }, "Premium" to if (it.isPremium == true) yes else no)) }
                    DisconnectButton(action(6))
                } else {
                    ApiKeyField("OffCloud", remember(viewModel) { StringAction(viewModel, 0) })
                }
            }
            ServiceCard("Trakt", trakt.isLoggedIn, trakt.error ?: traktSync.error) {
                val code = traktSync.authResponse
                when {
                    trakt.isLoggedIn -> {
                        trakt.userSettings?.user?.let { InfoRows(listOfNotNull(it.username?.let { u -> stringResource(R.string.label_username) to u }, stringResource(R.string.label_vip) to if (it.vip == true) yes else no, it.joinedAt?.let { j -> stringResource(R.string.label_joined) to formatDate(j) })) }
                        SignInButton(stringResource(R.string.set_sync_now), false, action(10))
                        DisconnectButton(action(7))
                    }
                    traktSync.isPolling && code != null -> DeviceCodePrompt(code.userCode, code.verificationUrl, action(11))
                    else -> SignInButton("${stringResource(R.string.action_sign_in)} Trakt", traktSync.isLoading, action(1))
                }
            }
            Column(Modifier.padding(top = 12.dp).fillMaxWidth().background(AppTheme.colors.surface, RoundedCornerShape(12.dp))) {
                IxrivoServiceContent(ixrivo, onDismiss = action(15), onRetry = action(3), onSignIn = action(2))
            }
        }
    }
}

/** A service's card: its name and badge, an error, then its body. */
@Composable
private fun ServiceCard(name: String, connected: Boolean, error: String?, body: @Composable ColumnScope.() -> Unit) {
    Column(Modifier.padding(top = 12.dp).fillMaxWidth().background(AppTheme.colors.surface, RoundedCornerShape(12.dp)).padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(name, Modifier.weight(1f), color = AppTheme.colors.textPrimary, style = MaterialTheme.typography.titleMedium)
            ConnectionStatusBadge(connected)
        }
        Spacer(Modifier.height(8.dp))
        error?.let { Text(it, Modifier.padding(bottom = 8.dp), color = AppTheme.colors.error, style = MaterialTheme.typography.bodySmall) }
        body()
    }
}
