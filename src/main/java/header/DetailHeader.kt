/*
 * The header of a detail screen: the background picture dimmed behind the cover, the title, a
 * line of release facts and, when shown, a details button that runs onDetailClick.
 */
package header

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import coil3.compose.AsyncImage
import com.app.mlounge.R

@Composable
fun DetailHeader(
    title: String?,
    backgroundImageUrl: String?,
    imageUrl: String?,
    releaseText: String,
    onDetailClick: () -> Any?,
    showDetailButton: Boolean = true,
) {
    val colors = AppTheme.colors
    Box(Modifier.fillMaxWidth().height(200.dp)) {
        AsyncImage(backgroundImageUrl, null, Modifier.matchParentSize(), contentScale = ContentScale.Crop)
        Box(Modifier.matchParentSize().background(Brush.horizontalGradient(listOf(colors.background, Color.Transparent))))
        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            AsyncImage(imageUrl, title, Modifier.size(120.dp, 160.dp).clip(RoundedCornerShape(colors.cornerRadius)), contentScale = ContentScale.Crop)
            Spacer(Modifier.width(16.dp))
            Column {
                Text(
                    title.orEmpty(), color = colors.textPrimary, fontWeight = FontWeight.Bold, maxLines = 2,
                    overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.headlineSmall,
                )
                if (releaseText.isNotEmpty()) {
                    Spacer(Modifier.height(6.dp))
                    Text(releaseText, color = colors.textSecondary, style = MaterialTheme.typography.bodyMedium)
                }
                if (showDetailButton) {
                    Spacer(Modifier.height(10.dp))
                    Button(
                        onClick = { onDetailClick() },
                        colors = ButtonDefaults.buttonColors(containerColor = colors.accent),
                    ) { Text(stringResource(R.string.detail_game_details)) }
                }
            }
        }
    }
}
