/*
 * Holds an artist page with its name, optional image and bio, the artist's albums and their top
 * tracks.
 */
package com.app.mlounge.data.remote.model

data class MusicArtistDetail(
    val name: String,
    val image: String?,
    val bio: String?,
    val albums: List<MusicAlbum>,
    val tracks: List<MusicTrack> = emptyList(),
)
