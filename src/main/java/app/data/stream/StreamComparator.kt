/*
 * Orders a video's streams best first for the YouTube Music resolve (app.core.StreamResolveLambda
 * kind 1): kind 0 audio streams by bitrate, kind 1 video streams by resolution and then bitrate.
 */
package app.data.stream

import jj.AudioStream
import jj.VideoStream

class StreamComparator(private val kind: Int) : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int = when (kind) {
        0 -> (b as AudioStream).w.compareTo((a as AudioStream).w)
        else -> compareValuesBy(b as VideoStream, a as VideoStream, { height(it) }, { it.x })
    }

    // "1080p60" gives 1080; a missing or unreadable resolution counts as 0.
    private fun height(stream: VideoStream): Int = stream.v?.takeWhile { it.isDigit() }?.toIntOrNull() ?: 0
}
