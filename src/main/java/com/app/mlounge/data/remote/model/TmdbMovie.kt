/*
 * A movie as TMDB's list endpoints (discover, search, similar) give it.
 */
package com.app.mlounge.data.remote.model

import com.google.gson.annotations.SerializedName

data class TmdbMovie(
    val id: Int = 0,
    val title: String? = null,
    val overview: String? = null,
    @SerializedName("poster_path") val posterPath: String? = null,
    @SerializedName("backdrop_path") val backdropPath: String? = null,
    @SerializedName("release_date") val releaseDate: String? = null,
    @SerializedName("vote_average") val voteAverage: Double? = null,
    @SerializedName("genre_ids") val genreIds: List<Int>? = null,
    @SerializedName("original_title") val originalTitle: String? = null,
) {
    /** TMDB's average vote, as the movie cards read it. */
    val rating: Double? get() = voteAverage

    /** The release year, the first four characters of the release date. */
    val year: String? get() = releaseDate?.take(4)
}
