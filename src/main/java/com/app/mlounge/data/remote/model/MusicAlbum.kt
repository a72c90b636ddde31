/*
 * Summarizes an album for listings with its title, artist, link, optional cover image and year,
 * where year is kept as a string.
 */
package com.app.mlounge.data.remote.model

data class MusicAlbum(
    val title: String,
    val artist: String,
    val url: String,
    val image: String?,
    val year: String?
)
