/*
 * Moves to the previous track, or restarts the current one. More than 3 seconds into a track it
 * restarts it; otherwise it steps the index back, and on the first track it restarts.
 */
package app.detail2

import androidx.compose.runtime.MutableIntState
import androidx.media3.exoplayer.ExoPlayer

class PreviousTrackRef(
    private val player: ExoPlayer,
    private val trackIndex: MutableIntState
) : () -> Unit {
    override fun invoke() {
        if (player.currentPosition > 3_000) {
            player.seekTo(0)
        } else if (trackIndex.intValue > 0) {
            trackIndex.intValue = trackIndex.intValue - 1
        } else {
            player.seekTo(0)
        }
    }
}
