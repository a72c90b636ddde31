/*
 * The music screen's small parts: the flags of its player state (setFlag and setState set a
 * boolean state) and a track row of the album's list (number, title, artist and duration), which
 * PlaybackRowContent restarts.
 */
package app.detail2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.coroutine.ComposerKt
import app.theme.AppTheme
import com.app.mlounge.data.remote.model.MusicTrack

object AuthApi {
    @JvmStatic
    fun setFlag(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    @JvmStatic
    fun setState(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    /** The track's row: label (its number) and title, artist and duration; a click runs onClick while enabled. */
    @JvmStatic
    fun trackRow(index: Int, track: MusicTrack, label: String, enabled: Boolean, onClick: Function0<*>, composer: Composer, changed: Int) {
        ComposerKt.call(composer) { TrackRowContent(track, label, false, enabled) { onClick.invoke() } }
    }
}

/** A track of a list: its label, title and artist, and its duration; the current one is drawn in the accent colour. */
@Composable
internal fun TrackRowContent(track: MusicTrack, label: String, current: Boolean, enabled: Boolean, onClick: () -> Unit) {
    val colors = AppTheme.colors
    Row(
        Modifier.fillMaxWidth().background(if (current) colors.focusedContainer else colors.background)
            .clickable(enabled = enabled, onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(label, Modifier.width(32.dp), color = if (current) colors.accent else colors.textSecondary)
        Column(Modifier.weight(1f)) {
            Text(track.title, color = if (current) colors.accent else colors.textPrimary, fontWeight = FontWeight.SemiBold,
                maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(track.artist, color = colors.textSecondary, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
        track.duration?.let { Text(it, color = colors.textMuted) }
    }
}
