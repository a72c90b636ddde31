/*
 * Identifies an artist by name and url, with an optional image.
 */
package com.app.mlounge.data.remote.model

data class MusicArtist(val name: String, val url: String, val image: String?)
