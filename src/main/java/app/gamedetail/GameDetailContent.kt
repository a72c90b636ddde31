/*
 * Renders the header and body of a game detail screen from a GameDetailResponse and the selected
 * platform. The header shows a full DetailHeader only under the CFLIX theme style and otherwise
 * falls back to a plain card. The body lists the platform, an optional size and a fixed hint text.
 * Reading platform.value inside these composables makes them recompose when the platform state
 * changes.
 */
package app.gamedetail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.mlounge.R
import com.app.mlounge.data.remote.model.GameDetailResponse
import com.app.mlounge.data.remote.model.GamePlatform
import header.DetailHeader
import app.theme.AppTheme
import app.theme.ThemeStyle
import kotlin.collections.listOfNotNull
import kotlin.text.take
import java.util.Locale

@Composable
internal fun GameDetailHeader(
    response: GameDetailResponse,
    platform: State<GamePlatform>
) {
    // Any other theme style gets only the title in a card, and the early return skips the
    // DetailHeader.
    if (AppTheme.style != ThemeStyle.CFLIX) {
        Card(
            shape = RoundedCornerShape(8.dp),
            elevation = CardDefaults.cardElevation(defaultElevation = 8.dp)
        ) {
            Text(text = response.title)
        }
        return
    }

    DetailHeader(
        title = response.title,
        backgroundImageUrl = response.backgroundUrl,
        imageUrl = response.imageUrl,
        releaseText = listOfNotNull(
            response.releaseDate?.take(4),
            response.genre,
            platform.value.label
        ).joinToString("  ·  "),
        onDetailClick = {},
        showDetailButton = false,
    )
}

@Composable
internal fun GameDetailBody(
    response: GameDetailResponse,
    platform: State<GamePlatform>
) {
    Column(
        modifier = Modifier
    ) {
        Spacer(modifier = Modifier.height(8.dp))
        infoLabels(
            key = stringResource(id = R.string.detail_game_platform),
            value = platform.value.label
        )

        // The size row appears only when sizeMb is non-null.
        response.sizeMb?.let { size ->
            infoLabels(
                key = stringResource(id = R.string.detail_game_size),
                value = stringResource(
                    id = R.string.detail_game_size_mb,
                    String.format(Locale.US, "%.1f", size)
                )
            )
        }

        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = stringResource(id = R.string.detail_game_hint_title),
            color = AppTheme.colors.textPrimary,
            style = MaterialTheme.typography.h
        )

        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = stringResource(id = R.string.detail_game_hint_body),
            color = AppTheme.colors.textSecondary,
            lineHeight = MaterialTheme.typography.l.lineHeight,
            style = MaterialTheme.typography.l
        )
    }
}
