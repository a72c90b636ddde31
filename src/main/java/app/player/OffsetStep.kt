/*
 * One step button of the subtitle sync editor (SyncOffsetContent): its icon, in the theme's
 * accent colour, and the step it takes when pressed.
 */
package app.player

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import app.theme.AppTheme

@Composable
fun OffsetStep(icon: ImageVector, onStep: () -> Unit) {
    IconButton(onClick = onStep) {
        Icon(icon, contentDescription = null, tint = AppTheme.colors.accent)
    }
}
