/*
 * A screen's title row: its icon and title, with an optional line under the title (the live TV
 * screen's header).
 */
package common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.theme.ThemeStyle

@Composable
fun ScreenHeader(title: String, icon: d2.f_2?, subtitle: String?) {
    Row(
        Modifier.padding(start = if (AppTheme.style == ThemeStyle.ARCTIC_ZEPHYR) 72.dp else 12.dp, end = 12.dp, top = 12.dp, bottom = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (icon != null) Icon(icon.real, null, tint = AppTheme.colors.accent)
        Column {
            Text(title, color = AppTheme.colors.textPrimary, style = MaterialTheme.typography.titleLarge)
            if (subtitle != null) Text(subtitle, color = AppTheme.colors.textSecondary, style = MaterialTheme.typography.bodySmall)
        }
    }
}
