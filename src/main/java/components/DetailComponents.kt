/*
 * The parts of the person screen: loading and error states, a compact card of a credit, and the
 * skin's own layout of a detail screen.
 */
package components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.anime.provider.TmdbRepository
import app.theme.AppTheme
import app.ui3.UiComponentsKt
import com.app.mlounge.data.remote.model.TmdbMultiResult

@Composable
fun LoadingIndicator() {
    LoadingScreen(null)
}

/** The error's message with a retry. */
@Composable
fun ErrorMessage(message: String, onRetry: () -> Unit) {
    UiComponentsKt.ErrorView(message, null, onRetry, currentComposer, 0)
}

/** A credit's card: poster, title or name, and year. */
@Composable
fun MediaCardCompact(item: TmdbMultiResult, onClick: () -> Unit) {
    UiComponentsKt.MediaCard(
        item.title ?: item.name, TmdbRepository.posterUrl(null, item.posterPath), onClick, null, null,
        (item.releaseDate ?: item.firstAirDate)?.take(4), null, null, null, 0f, false, false, false, 0f, null, false, null,
        currentComposer, 0, 0, 0,
    )
}

/**
 * A detail screen's slots where the skin's layout for the screen places them (title, image,
 * subtitle, body, sections). Gives false, drawing nothing, when the skin has no custom layout for it.
 */
@Composable
fun renderSkinDetail(
    screen: String,
    title: @Composable () -> Unit,
    image: @Composable () -> Unit,
    subtitle: @Composable () -> Unit,
    body: (@Composable () -> Unit)?,
    sections: (@Composable () -> Unit)? = null,
): Boolean {
    val layout = AppTheme.layouts?.screens?.get(screen)
    if (layout == null || !layout.isCustom) return false
    Box(Modifier.fillMaxSize()) {
        for ((name, slot) in listOf("title" to title, "image" to image, "subtitle" to subtitle, "body" to body, "sections" to sections)) {
            val place = layout.sections[name] ?: continue
            if (slot != null) PlacedSection(place, null) { slot() }
        }
    }
    return true
}
