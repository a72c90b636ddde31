/*
 * A titled section of the settings screen (also CacheConstants.SettingsSection): its title in the
 * accent colour above a card that holds the section's rows, and where divided a line under the
 * card.
 */
package app.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppTheme

@Composable
fun SettingsSection(title: String, divided: Boolean = false, content: @Composable () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Text(title, Modifier.padding(start = 16.dp, bottom = 8.dp), color = AppTheme.colors.accent, style = MaterialTheme.typography.titleSmall)
        Column(Modifier.fillMaxWidth().background(AppTheme.colors.surface, RoundedCornerShape(AppTheme.colors.cornerRadius))) { content() }
        if (divided) HorizontalDivider(Modifier.padding(top = 8.dp), color = AppTheme.colors.outline)
    }
}
