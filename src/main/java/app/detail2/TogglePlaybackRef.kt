/*
 * Plays or pauses the player, but when playing is true it instead restarts from zero with playback
 * requested and clears that flag.
 */
package app.detail2

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer

class TogglePlaybackRef(
    private val player: ExoPlayer,
    private val playing: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (playing.value) {
            player.seekTo(0)
            player.playWhenReady = true
            playing.value = false
        } else {
            // isPlaying is false while buffering, so a tap during a stall keeps playback
            // requested.
            if (player.isPlaying) player.playWhenReady = false else player.playWhenReady = true
        }
    }
}
