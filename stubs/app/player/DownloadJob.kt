/*
 * Stand-in for media3's ExoPlayerImpl under the app-looking name app.player.DownloadJob: the real
 * ExoPlayer it wraps answers every ExoPlayer call, and the renamed members hand on to it (N
 * setMediaSource, E prepare, Q setPlayWhenReady, currentPosition and durationMs the position and
 * duration in milliseconds).
 */
package app.player

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource

class DownloadJob(val real: ExoPlayer) : ExoPlayer by real {
    fun N(source: MediaSource) = real.setMediaSource(source)

    fun E() = real.prepare()

    fun Q(playWhenReady: Boolean) {
        real.playWhenReady = playWhenReady
    }

    fun currentPosition(): Long = real.currentPosition

    fun durationMs(): Long = real.duration
}
