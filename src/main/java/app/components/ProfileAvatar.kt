/*
 * A profile's round avatar: the image at its avatar URL when it has one, otherwise the first letter
 * of its name on the theme's surface colour. A profile linked to an online account gets an accent
 * ring.
 */
package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import coil3.compose.AsyncImage

@Composable
fun ProfileAvatar(avatar: String?, name: String, linked: Boolean, size: Dp, modifier: Modifier?) {
    Box(
        modifier = (modifier ?: Modifier)
            .size(size)
            .clip(CircleShape)
            .background(AppTheme.colors.surface)
            .border(2.dp, if (linked) AppTheme.colors.accent else Color.Transparent, CircleShape),
        contentAlignment = Alignment.Center
    ) {
        if (avatar.isNullOrBlank()) {
            Text(
                text = name.take(1).uppercase(),
                color = AppTheme.colors.textPrimary,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.headlineMedium
            )
        } else {
            AsyncImage(model = avatar, contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        }
    }
}
