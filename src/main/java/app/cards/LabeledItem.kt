/*
 * A value under its label, as the detail screens list facts (ComposeLambdaHost case 12).
 */
package app.cards

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.theme.AppTheme

@Composable
fun LabeledItem(value: Any?, label: String) {
    Column {
        Text(label, color = AppTheme.colors.secondaryText, style = MaterialTheme.typography.labelMedium)
        Text(value?.toString().orEmpty(), color = AppTheme.colors.textPrimary, style = MaterialTheme.typography.bodyMedium)
    }
}
