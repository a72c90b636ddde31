/*
 * The music screen's state helpers and parts: whether a state says loading, the failed and busy
 * flags of track loading, a track of the album's playlist (TrackItem), the download section of the
 * open album, the grid's loading cell, and the section header over the chosen album or artist.
 */
package app.detail2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.coroutine.ComposerKt
import app.coroutine2.AlbumDownloadViewModel
import app.theme.AppTheme
import com.app.mlounge.R
import com.app.mlounge.data.remote.model.MusicAlbum
import com.app.mlounge.data.remote.model.MusicAlbumDetail
import com.app.mlounge.data.remote.model.MusicArtist
import com.app.mlounge.data.remote.model.MusicGenre
import header.DetailHeader
import com.app.mlounge.data.remote.model.MusicTrack

object ScopedActions {
    @JvmStatic
    fun isLoading(state: MutableState<Any?>): Boolean = state.value == true

    @JvmStatic
    fun setFailed(state: MutableState<Any?>, value: Boolean) {
        state.value = value
    }

    @JvmStatic
    fun setBusy(state: MutableState<Any?>, value: Boolean) {
        state.value = value
    }

    /** The music section's title over the header of item (an album or an artist; a genre gives its name). */
    @JvmStatic
    fun musicHeader(item: Any?, title: String, composer: Composer, changed: Int) {
        ComposerKt.call(composer) {
            Column(Modifier.fillMaxWidth()) {
                Text(title, Modifier.padding(16.dp), color = AppTheme.colors.textPrimary, style = MaterialTheme.typography.headlineSmall)
                when (item) {
                    is MusicAlbum -> DetailHeader(item.title, item.image, item.image, listOfNotNull(item.artist, item.year).joinToString("  ·  "), {}, false)
                    is MusicArtist -> DetailHeader(item.name, item.image, item.image, "", {}, false)
                    is MusicGenre -> Text(item.name, Modifier.padding(horizontal = 16.dp), color = AppTheme.colors.textSecondary)
                }
            }
        }
    }

    /** A track of the playlist: its number, title and artist (the album's where the track has none); a click runs onClick. */
    @JvmStatic
    fun TrackItem(number: Int, track: MusicTrack, artist: String?, isCurrent: Boolean, onClick: Function0<*>, composer: Composer, changed: Int) {
        ComposerKt.call(composer) {
            TrackRowContent(track.copy(artist = track.artist.ifBlank { artist.orEmpty() }), number.toString(), isCurrent, true) { onClick.invoke() }
        }
    }

    /**
     * The open album's download: a button that hands the album to onSelect, and while the album is
     * downloading its progress, which onDismiss dismisses.
     */
    @JvmStatic
    fun albumDownloadSection(onSelect: Function1<Any?, *>, onDismiss: Function1<Any?, *>, viewModel: AlbumDownloadViewModel, composer: Composer, changed: Int) {
        ComposerKt.call(composer) {
            val album = viewModel.albumState.value ?: return@call
            val download = viewModel.downloadState.value
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                if (download == null) {
                    TextButton(onClick = { onSelect.invoke(album) }) {
                        Icon(Icons.Filled.Download, contentDescription = null, tint = AppTheme.colors.accent)
                        Text(stringResource(R.string.music_download_album), color = AppTheme.colors.accent)
                    }
                } else {
                    CircularProgressIndicator(Modifier.padding(8.dp), color = AppTheme.colors.accent)
                    TextButton(onClick = { onDismiss.invoke(album) }) {
                        Text(stringResource(R.string.music_downloading, (download as? MusicAlbumDetail)?.title ?: album.title), color = AppTheme.colors.textSecondary)
                    }
                }
            }
        }
    }

    /** A cell of the album grid while it loads: a blank cover. */
    @JvmField
    val loadingItem = k1.o_2(false, 1_826_004_177, { _: Any?, _: Any?, composer: Any?, _: Any? ->
        ComposerKt.call(composer as Composer) {
            Box(Modifier.padding(8.dp).fillMaxWidth().aspectRatio(1f).clip(RoundedCornerShape(8.dp)).background(AppTheme.colors.surface))
        }
    })
}
