/*
 * A screen's backdrop: the image over the whole screen, darkened towards the bottom so that
 * text stays readable over it.
 */
package backdrop

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import app.theme.AppTheme
import coil.compose.AsyncImage

@Composable
fun BackdropImage(url: String?, modifier: Modifier?) {
    Box((modifier ?: Modifier).fillMaxSize()) {
        if (!url.isNullOrEmpty()) {
            AsyncImage(model = url, contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        }
        Box(
            Modifier.fillMaxSize().background(
                Brush.verticalGradient(
                    0f to AppTheme.colors.background.copy(alpha = 0.3f),
                    1f to AppTheme.colors.background,
                )
            )
        )
    }
}
