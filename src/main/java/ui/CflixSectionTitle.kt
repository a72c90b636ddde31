/*
 * A section's title in the CFLIX style: bold, at the screen's side padding.
 */
package ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.AppTheme

@Composable
fun CflixSectionTitle(title: String) {
    Text(
        title,
        Modifier.padding(start = AppTheme.dimens.screenPaddingStart, end = AppTheme.dimens.screenPaddingEnd, top = 16.dp, bottom = 8.dp),
        color = AppTheme.colors.textPrimary,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.titleMedium,
    )
}
