/*
 * Shifts subtitle timestamps by a signed millisecond offset and reloads the text, and runs a
 * scroll animation while keeping a node's flags and pending requests consistent. Each subtitle
 * timestamp becomes total milliseconds, gets the shift added, and is re-formatted before loading
 * with the player's duration. The scroll path marks the node animating, animates inside the
 * scroller, and always clears its flags and settles requests afterward.
 */
package app.player

import app.gesture.ScrollPriority
import app.scroll.ScrollAnimation
import app.scroll.ScrollNode
import app.scroll.ScrollSpec
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.job

    class SubtitleShiftTask {
        suspend fun shiftSubtitles(
            text: String,
            shift: Long,
            dataSource: PlayerViewModel,
            lockedState: SubtitleTrack
        ) {
            delay(500)
            // Moves every hh:mm:ss,mmm timestamp by the given shift
            val pattern = Regex("(\\d{2}):(\\d{2}):(\\d{2})([,.])(\\d{3})")
            val shiftedText = pattern.replace(text) { match ->
                val (hours, minutes, seconds, separator, millis) = match.destructured
                // Example: 00:01:02,345 gives (0*60+1)*60+2 = 62 seconds, so 62345 ms; a shift of
                // 1000 yields 00:01:03,345.
                val totalMillis =
                    ((hours.toLong() * 60 + minutes.toLong()) * 60 + seconds.toLong()) * 1000 + millis.toLong()

                val newMillis = totalMillis + shift
                // A timestamp that would go negative keeps its original text instead of being
                // clamped to zero.
                if (newMillis < 0) return@replace match.value

                // Hours are not wrapped, so they can exceed two digits.
                val newHours = (newMillis / 3_600_000).toString().padStart(2, '0')
                val newMinutes = (newMillis / 60_000 % 60).toString().padStart(2, '0')
                val newSeconds = (newMillis / 1000 % 60).toString().padStart(2, '0')
                val newPart2 = (newMillis % 1000).toString().padStart(3, '0')
                "$newHours:$newMinutes:$newSeconds$separator$newPart2"
            }

            // Without a player the duration falls back to 0.
            val duration = dataSource.player?.durationMs() ?: 0L
            PlayerViewModel.loadSubtitles(dataSource, lockedState, shiftedText, duration)
        }
    }

suspend fun CoroutineScope.runScrollAnimation(
    node: ScrollNode,
    animation: ScrollAnimation,
    spec: ScrollSpec,
    offset: Long
) {
    var cancellation: CancellationException? = null
    val job = this.coroutineContext.job
    try {
        node.isAnimating = true
        node.scroller.scroll(ScrollPriority.Default) {
            animation.animate(node, spec, offset, job)
        }
        // Requests are resumed only when the animation completes normally.
        node.requests.resumeAll()
    } catch (e: CancellationException) {
        // Recording the cause lets the finally block pass it on before the exception is rethrown.
        cancellation = e
        throw e
    } finally {
        node.isAnimating = false
        // Pending requests get the cancellation cause, or null when the animation finished
        node.requests.cancelAll(cancellation)
        node.isTracking = false
    }
}
