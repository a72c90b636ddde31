/*
 * The profile screen's entry to the streaming services (app.ui.ProfileSectionSlots variant 9): a
 * card with the section's name whose click, the caller's, opens the services screen (DebridUi).
 */
package debrid

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import com.app.mlounge.R

@Composable
fun DebridContent(onClick: () -> Unit) {
    Card(Modifier.clickable(onClick = onClick)) {
        Text(stringResource(R.string.nav_services), Modifier.padding(16.dp), color = AppTheme.colors.textPrimary, style = MaterialTheme.typography.titleMedium)
    }
}
