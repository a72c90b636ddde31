/*
 * Holds a full album page: the summary fields plus genre and description, and a track list that is
 * never null.
 */
package com.app.mlounge.data.remote.model

data class MusicAlbumDetail(
    val title: String,
    val artist: String,
    val image: String?,
    val year: String?,
    val genre: String?,
    val description: String?,
    val tracks: List<MusicTrack>
)
