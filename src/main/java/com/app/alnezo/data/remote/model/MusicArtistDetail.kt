/*
 * Holds an artist page with its name, optional image and bio, and the artist's albums.
 */
package com.app.alnezo.data.remote.model

data class MusicArtistDetail(
    val name: String,
    val image: String?,
    val bio: String?,
    val albums: List<MusicAlbum>
)
