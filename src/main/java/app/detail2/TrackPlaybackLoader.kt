/*
 * Loads one track from the list into an ExoPlayer. It picks the track at the index given by
 * trackIndexSource, clears the player, fetches a stream URL on the IO dispatcher, and then builds
 * a MediaItem whose metadata comes partly from the album detail in albumDetailState. The loading,
 * failure and busy flags are shared state holders that the UI can observe. The failure flag turns
 * true only when no stream comes back.
 */
package app.detail2

import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.exoplayer.ExoPlayer
import app.coroutine.ArrangementSpec
import app.coroutine.BooleanState
import app.coroutine.StateHolder
import app.coroutine2.AlbumDownloadViewModel
import com.app.mlounge.data.remote.model.MusicAlbumDetail
import com.app.mlounge.data.remote.model.MusicStreamResult
import com.app.mlounge.data.remote.model.MusicTrack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class TrackPlaybackLoader(
    private val tracks: List<MusicTrack>,
    private val player: ExoPlayer,
    private val lifecycleOwner: LifecycleOwner,
    private val trackIndexSource: ArrangementSpec,
    private val loadingState: StateHolder<Any?>,
    private val failureState: StateHolder<Any?>,
    private val busyState: StateHolder<Any?>,
    private val streamRepository: AlbumDownloadViewModel,
    private val albumDetailState: StateHolder<Any?>,
) {

    // Resolves the stream of the selected track and hands it to the player.
    suspend fun loadTrack(scope: CoroutineScope) {
        val state: BooleanState = albumDetailState
        // An index outside 0 until tracks.size yields null, so the method returns before any flag
        // or the player is touched; for example, index 5 with 3 tracks returns at once.
        val track = tracks.getOrNull(trackIndexSource.getIntValue()) ?: return
        this.loadingState.setValue(true)
        ScopedActions.setFailed(this.failureState, false)
        ScopedActions.setBusy(this.busyState, false)
        // Drop whatever was queued before loading the selected track
        player.stop()
        player.clearMediaItems()
        // The fetch runs on Dispatchers.IO, and this coroutine suspends until it returns a result
        // or null.
        val musicStreamResult: MusicStreamResult? = withContext(Dispatchers.IO) {
            streamRepository.fetchStream(track)
        }
        // Rechecked after the suspension so that a cancelled caller scope never has its player
        // loaded with this track.
        if (!scope.isActive) {
            return
        }
        if (musicStreamResult == null) {
            ScopedActions.setFailed(this.failureState, true)
            this.loadingState.setValue(false)
            return
        }
        // Falls back to the album artist when the track has none
        val metadata = MediaMetadata.Builder()
            .setTitle(track.title)
            .setArtist(track.artist.ifBlank { (state.getValue() as MusicAlbumDetail?)?.artist ?: "" })
            .setAlbumTitle((state.getValue() as MusicAlbumDetail?)?.title)
            .setArtworkUri((state.getValue() as MusicAlbumDetail?)?.image?.let { Uri.parse(it) })
            .build()
        val mediaItem = MediaItem.Builder()
            .setUri(musicStreamResult.url)
            .setMediaMetadata(metadata)
            .build()
        player.setMediaItem(mediaItem)
        player.prepare()
        // The item is prepared either way, but playWhenReady is true only at RESUMED, so a
        // lifecycle that is merely STARTED buffers the item without playing it.
        val isResumed = lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        player.playWhenReady = isResumed
        this.loadingState.setValue(false)
    }

}
