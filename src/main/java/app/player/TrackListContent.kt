/*
 * The audio picker's list (kind 0): one selectable row per audio track of the playing stream,
 * whose click hands the track to onTrackSelected (PlayerCommandHandler 7 applies it).
 */
package app.player

import androidx.compose.runtime.currentComposer

class TrackListContent(val tracks: List<*>, val kind: Int, val onTrackSelected: Function1<*, *>) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?) {
        val select = onTrackSelected as (Any?) -> Any?
        (scope as d0.i_2).real.items(tracks.size) { index ->
            val track = tracks[index] as AudioTrackInfo
            SelectableOption(
                track.label, w0.e_2.I(), false, null, { select(track) },
                runtime.ComposerHandle.of(currentComposer), 0, 8,
            )
        }
    }
}
