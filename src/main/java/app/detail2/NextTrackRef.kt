/*
 * Advances to the next track while one remains. On the last index it seeks to the start, requests
 * playback and passes the playing state to AuthApi.setFlag with true.
 */
package app.detail2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer

class NextTrackRef(
    private val playlist: List<*>,
    private val player: ExoPlayer,
    private val trackIndex: MutableIntState,
    private val playing: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // An empty playlist has lastIndex -1, so index 0 takes the else branch; likewise, index 2
        // of three tracks does.
        if (trackIndex.intValue < playlist.lastIndex) {
            trackIndex.intValue = trackIndex.intValue + 1
        } else {
            player.seekTo(0)
            player.playWhenReady = true
            AuthApi.setFlag(playing, true)
        }
    }
}
