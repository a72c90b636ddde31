/*
 * The two row kinds of the emulator settings (SettingsScreenContentBody): InfoRow, a clickable row
 * with an icon, a title and the current value; SwitchRow, a row with an icon, a title, a subtitle
 * and a switch whose change goes to onCheckedChange.
 */
package app.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.theme.AppTheme

@Composable
internal fun InfoRow(title: String, value: String, icon: ImageVector, onClick: () -> Unit) {
    SettingsRow(title, value, icon, Modifier.clickable(onClick = onClick)) {}
}

/** icon is a vector, or the renamed vector (d2.f_2) that the icon getters give. */
@Composable
internal fun SwitchRow(title: String, subtitle: String, icon: Any, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    val vector = (icon as? d2.f_2)?.real ?: icon as ImageVector
    SettingsRow(title, subtitle, vector, Modifier.clickable { onCheckedChange(!checked) }) {
        Switch(checked, onCheckedChange, colors = SwitchDefaults.colors(checkedTrackColor = AppTheme.colors.accent))
    }
}

@Composable
private fun SettingsRow(title: String, value: String, icon: ImageVector, modifier: Modifier, end: @Composable () -> Unit) {
    Row(modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, null, Modifier.size(24.dp), tint = AppTheme.colors.secondaryText)
        Spacer(Modifier.width(16.dp))
        Column(Modifier.weight(1f)) {
            Text(title, color = AppTheme.colors.primaryText, style = MaterialTheme.typography.bodyLarge)
            Text(value, color = AppTheme.colors.secondaryText, style = MaterialTheme.typography.bodySmall)
        }
        end()
    }
}
