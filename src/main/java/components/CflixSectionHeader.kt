/*
 * A section's title as the CFLIX style draws it: an accent bar beside the title, with an optional
 * icon.
 */
package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppTheme

@Composable
fun CflixSectionHeader(title: String, icon: d2.f_2?) {
    Row(
        Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(Modifier.size(4.dp, 20.dp).background(AppTheme.colors.accent))
        if (icon != null) Icon(icon.real, null, tint = AppTheme.colors.accent)
        Text(title, color = AppTheme.colors.textPrimary, style = MaterialTheme.typography.titleMedium)
    }
}
