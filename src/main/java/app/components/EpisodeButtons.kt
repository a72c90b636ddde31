/*
 * The episode row's two trailing buttons (app.ref.EpisodeContent): the watched toggle, a check
 * mark filled once the episode is watched and labelled with its action, and the open button around
 * the content it is given.
 */
package app.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.outlined.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.AppTheme

@Composable
fun ActionButton(watched: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier, text: String) {
    IconButton(onClick = onClick, modifier = modifier) {
        Icon(
            if (watched) Icons.Filled.CheckCircle else Icons.Outlined.CheckCircle, text,
            tint = if (watched) AppTheme.colors.accent else AppTheme.colors.textSecondary,
        )
    }
}

@Composable
fun OpenButton(onClick: () -> Unit, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    IconButton(onClick = onClick, modifier = modifier, content = content)
}
