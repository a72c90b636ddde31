/*
 * Keeps UI states in step with a PlaybackPlayer by polling it every half second; poll must run in
 * a coroutine of the given scope and returns once that scope is no longer active.
 */
package app.detail2

import androidx.media3.common.C
import app.coroutine.FloatState
import app.coroutine.StateHolder
import app.player.PlaybackPlayer
import app.player.core.DownloadJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Copies the player's progress into the given states every 500 ms while the scope is active;
 * an unknown duration counts as zero, and a zero duration falls back to [fallbackDuration].
 */
class PlaybackProgressPoller(
    private val player: PlaybackPlayer,
    private val fallbackDuration: Long,
    private val loadingState: StateHolder<Any?>,
    private val bufferStart: FloatState,
    private val bufferEnd: FloatState,
    private val durationState: FloatState,
    private val positionState: FloatState,
    private val playingState: StateHolder<Any?>,
) {
    suspend fun poll(scope: CoroutineScope) {
        while (scope.isActive) {
            // While loadingState reports loading, the buffer states keep their previous values;
            // negative positions are clamped to 0.
            if (!ScopedActions.isLoading(loadingState)) {
                val job = player as DownloadJob
                bufferStart.setLongValue(job.getCurrentPosition().coerceAtLeast(0L))
                bufferEnd.setLongValue(job.getBufferedPosition().coerceAtLeast(0L))
            }
            val job = player as DownloadJob
            val d = job.getDuration().takeIf { it != C.TIME_UNSET && it >= 0L } ?: 0L
            durationState.setLongValue(d)
            // positionState gets the duration just stored, or fallbackDuration clamped to zero
            // when it is 0: an unset duration with fallback 90000 stores 90000.
            val dur = if (durationState.getLongValue() > 0L) durationState.getLongValue() else fallbackDuration.coerceAtLeast(0L)
            positionState.setLongValue(dur)
            playingState.value = job.isPlaying()
            // delay is cancellable, so cancelling the scope also ends the loop here.
            delay(500L)
        }
    }
}
