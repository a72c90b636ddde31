/*
 * Watches for a playback stall by polling the player once per second for as long as the given
 * scope is active. While the player is buffering and meant to be playing, it times the stall: past
 * 12 seconds it re-seeks once to the current position, and past 30 seconds it sets the shared
 * retry flag. RetryCurrentRef clears that flag. Leaving the buffering state resets both the timer
 * and the one-time re-seek.
 */
package app.detail2

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import app.logging.AppLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class BufferingWatchdog(
    private val player: ExoPlayer,
    private val retryShown: MutableState<Boolean>
) {
    suspend fun run(scope: CoroutineScope) {
        var bufferingStart = 0L
        var reseeked = false

        while (scope.isActive) {
            // 2 == Player.STATE_BUFFERING
            if (player.playbackState == 2 && player.playWhenReady) {
                if (bufferingStart == 0L) bufferingStart = System.currentTimeMillis()
                val duration = System.currentTimeMillis() - bufferingStart
                // For example, at 13 seconds the player re-seeks. Later ticks skip this branch
                // because reseeked is set, so at 31 seconds the retry flag is raised instead.
                if (duration > 12_000 && !reseeked) {
                    AppLogger.log("W", "MusicPlayer", "buffering ${duration}ms — re-seeking to recover")
                    val pos = player.currentPosition
                    player.seekTo(pos)
                    reseeked = true
                } else if (duration > 30_000 && !retryShown.value) {
                    AppLogger.log("W", "MusicPlayer", "buffering ${duration}ms — showing retry")
                    retryShown.value = true
                }
            } else {
                // Resetting here lets a new stall get its own re-seek.
                bufferingStart = 0L
                reseeked = false
            }
            delay(1_000)
        }
    }
}
