/*
 * A music track: its id ("dz:<id>"), stream info (title, artist and preview URL on three lines),
 * names, duration as "m:ss", cover and album id.
 */
package com.app.alnezo.data.remote.model

data class MusicTrack(
    val id: String,
    val url: String,
    val title: String,
    val artist: String,
    val albumTitle: String?,
    val duration: String?,
    val cover: String?,
    val albumId: String?,
) {
    /** The playable preview: the last line of the stream info, or null when it is blank. */
    val previewUrl: String? get() = url.substringAfterLast('\n').takeIf { it.isNotBlank() }
}
