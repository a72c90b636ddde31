/*
 * Models a genre tree in which each genre lists its sub-genres.
 */
package com.app.mlounge.data.remote.model

data class MusicGenre(val id: String, val name: String, val subGenres: List<MusicGenre>) {
    /**
     * Builds a leaf genre with no sub-genres.
     */
    constructor(id: String, name: String) : this(id, name, emptyList())
}
