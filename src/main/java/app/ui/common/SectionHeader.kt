/*
 * The title above a section of a screen (ComposeLambdaHost case 2 heads the watch history with it).
 */
package app.ui.common

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.AppTheme

@Composable
fun SectionHeader(title: String, modifier: Modifier = Modifier) {
    Text(title, modifier, color = AppTheme.colors.textPrimary, style = MaterialTheme.typography.titleLarge)
}
