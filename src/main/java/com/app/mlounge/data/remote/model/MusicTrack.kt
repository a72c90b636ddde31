/*
 * A music track: its id ("dz:<id>"), stream info (title, artist and preview URL on three lines),
 * names, duration as "m:ss", cover, album id and the album's genre where it is known.
 */
package com.app.mlounge.data.remote.model

data class MusicTrack @JvmOverloads constructor(
    val id: String,
    val url: String,
    val title: String,
    val artist: String,
    val albumTitle: String?,
    val duration: String?,
    val cover: String?,
    val albumId: String?,
    val genre: String? = null,
) {
    /** The playable preview: the last line of the stream info, or null when it is blank. */
    val previewUrl: String? get() = url.substringAfterLast('\n').takeIf { it.isNotBlank() }

    /** The cover, as the mixed music results (ItemRenderer kind 4) read it. */
    val image: String? get() = cover
}
