/*
 * Draws game summary pieces: a title tinted by whether its platform is the selected one, and a
 * header card for a possibly null Game.
 */
package app.gamedetail

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.app.mlounge.data.remote.model.Game
import com.app.mlounge.data.remote.model.GamePlatform
import app.ui.browse.GameClickCallback
import header.DetailHeader
import app.theme.AppTheme
import kotlin.text.take

@Composable
fun GameInfoContent(
    title: String,
    platformName: String,
    selectedName: String
) {
    // The match is an exact string comparison, so names that differ in case are not highlighted.
    val color = if (platformName == selectedName) AppTheme.colors.accent else
        AppTheme.colors.textPrimary

    Text(
        text = title,
        color = color
    )
}

@Composable
fun GameInfoCard(
    game: Game?,
    onPlatformSelected: (String, String) -> Unit,
    platformState: State<GamePlatform>
) {
    DetailHeader(
        title = game?.title,
        backgroundImageUrl = game?.backgroundUrl,
        imageUrl = game?.imageUrl,
        releaseText = listOfNotNull(
            game?.releaseDate?.take(4),
            game?.genre,
            game?.players?.plus(" players")
        ).joinToString("  ·  "),
        onDetailClick = remember(game, onPlatformSelected, platformState) {
            GameClickCallback(game, onPlatformSelected, c1.f1_2.of(platformState))
        }
    )
}
