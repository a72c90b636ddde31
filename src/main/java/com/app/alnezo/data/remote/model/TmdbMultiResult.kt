/*
 * One result of TMDB's multi search (a movie, a show or a person): its id and popularity.
 */
package com.app.alnezo.data.remote.model

data class TmdbMultiResult(
    val id: Int,
    val popularity: Double = 0.0,
)
