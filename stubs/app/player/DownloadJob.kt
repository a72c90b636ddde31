/*
 * Stand-in for media3's ExoPlayerImpl under the app-looking name app.player.DownloadJob (also
 * app.player.core.DownloadJob and app.player.PlaybackPlayer, the interfaces it implements): the
 * real ExoPlayer it wraps answers every ExoPlayer call, and the renamed members hand on to it (N
 * setMediaSource, E prepare, Q setPlayWhenReady, currentPosition and durationMs the position and
 * duration in milliseconds). listeners is the player's listener set under its renamed type
 * (app.media.PlayerListener): each hears the real player's events.
 */
package app.player

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import app.media.PlaybackError
import app.media.PlayerListener
import java.util.concurrent.CopyOnWriteArrayList

class DownloadJob(val real: ExoPlayer) : ExoPlayer by real, app.player.core.DownloadJob, PlaybackPlayer {
    @JvmField val listeners = CopyOnWriteArrayList<PlayerListener>()

    init {
        real.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) = listeners.forEach { it.onIsPlayingChanged(isPlaying) }

            override fun onPlaybackStateChanged(playbackState: Int) = listeners.forEach { it.onPlaybackStateChanged(playbackState) }

            override fun onPlayerError(error: PlaybackException) = listeners.forEach { it.onPlayerError(PlaybackError(error)) }
        })
    }

    fun N(source: MediaSource) = real.setMediaSource(source)

    fun E() = real.prepare()

    fun Q(playWhenReady: Boolean) {
        real.playWhenReady = playWhenReady
    }

    fun currentPosition(): Long = real.currentPosition

    fun durationMs(): Long = real.duration
}
