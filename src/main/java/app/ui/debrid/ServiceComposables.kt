/*
 * The parts of a service card on the streaming services screen (IxrivoServiceContent and
 * debrid.DebridUi): the connection badge, the account's rows, the device-code prompt with its
 * page and cancel buttons, the sign-in and disconnect buttons, the sign-up link and an API-key
 * field with its link button.
 */
package app.ui.debrid

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppTheme
import com.app.mlounge.R

/** "Connected" on the accent colour, or "Not connected" on the surface. */
@Composable
internal fun ConnectionStatusBadge(connected: Boolean) {
    Text(
        text = stringResource(if (connected) R.string.label_connected else R.string.label_not_connected),
        modifier = Modifier
            .background(if (connected) AppTheme.colors.primary else AppTheme.colors.surface, RoundedCornerShape(12.dp))
            .padding(horizontal = 10.dp, vertical = 4.dp),
        color = AppTheme.colors.textPrimary,
        style = MaterialTheme.typography.labelSmall,
    )
}

/** One row a label and its value. */
@Composable
internal fun InfoRows(rows: List<Pair<String, String>>) {
    Column(Modifier.fillMaxWidth()) {
        for ((label, value) in rows) {
            Row(Modifier.fillMaxWidth().padding(vertical = 2.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(label, color = AppTheme.colors.textSecondary, style = MaterialTheme.typography.bodySmall)
                Text(value, color = AppTheme.colors.textPrimary, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}

/** The date part of an ISO date and time ("2024-03-01T10:00:00Z" is "2024-03-01"). */
internal fun formatDate(date: String): String = date.substringBefore('T')

/** While a sign-in waits: the code to enter, where to enter it, and buttons to open the page or cancel. */
@Composable
internal fun DeviceCodePrompt(userCode: String, verificationUrl: String, onCancel: () -> Unit) {
    val uriHandler = LocalUriHandler.current
    Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            CircularProgressIndicator(Modifier.size(16.dp), color = AppTheme.colors.primary, strokeWidth = 2.dp)
            Spacer(Modifier.width(8.dp))
            Text(stringResource(R.string.svc_waiting_auth), color = AppTheme.colors.textSecondary, style = MaterialTheme.typography.bodySmall)
        }
        Text(userCode, Modifier.padding(vertical = 8.dp), color = AppTheme.colors.textPrimary, fontSize = 28.sp)
        Text(stringResource(R.string.svc_auth_hint, verificationUrl), color = AppTheme.colors.textSecondary, style = MaterialTheme.typography.bodySmall)
        Row(Modifier.padding(top = 8.dp)) {
            Button({ runCatching { uriHandler.openUri(verificationUrl) } }) { Text(stringResource(R.string.svc_open_auth_page)) }
            Spacer(Modifier.width(8.dp))
            OutlinedButton(onCancel) { Text(stringResource(R.string.svc_cancel_upper)) }
        }
    }
}

@Composable
internal fun SignInButton(label: String, isLoading: Boolean, onClick: () -> Unit) {
    Button(onClick, Modifier.fillMaxWidth(), enabled = !isLoading) {
        if (isLoading) CircularProgressIndicator(Modifier.size(16.dp), strokeWidth = 2.dp) else Text(label)
    }
}

@Composable
internal fun DisconnectButton(onClick: () -> Unit) {
    OutlinedButton(onClick, Modifier.fillMaxWidth()) { Text(stringResource(R.string.svc_logout)) }
}

/** The service's sign-up page. */
@Composable
internal fun ServiceLink(url: String) {
    val uriHandler = LocalUriHandler.current
    Text(
        text = stringResource(R.string.svc_signup_prompt),
        modifier = Modifier.clickable { runCatching { uriHandler.openUri(url) } }.padding(4.dp),
        color = AppTheme.colors.primary,
        style = MaterialTheme.typography.bodySmall,
    )
}

/** A debrid service linked by its API key: the key's field and the button that links it. */
@Composable
internal fun ApiKeyField(service: String, onLink: (String) -> Unit) {
    var key by remember { mutableStateOf("") }
    OutlinedTextField(key, { key = it }, Modifier.fillMaxWidth(), label = { Text("$service ${stringResource(R.string.svc_api_key)}") }, singleLine = true)
    Spacer(Modifier.size(8.dp))
    SignInButton(stringResource(R.string.svc_link), false) { onLink(key) }
}
