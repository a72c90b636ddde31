/*
 * A TMDB genre: its id, which the discover endpoint filters by, and its name.
 */
package com.app.alnezo.data.remote.model

data class TmdbGenre(val id: Int = 0, val name: String? = null)
