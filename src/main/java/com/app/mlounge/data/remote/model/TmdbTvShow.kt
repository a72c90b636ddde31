/*
 * A TV show as TMDB's list endpoints (discover, search) give it.
 */
package com.app.mlounge.data.remote.model

import com.google.gson.annotations.SerializedName

data class TmdbTvShow(
    val id: Int = 0,
    val name: String? = null,
    val overview: String? = null,
    @SerializedName("poster_path") val posterPath: String? = null,
    @SerializedName("first_air_date") val firstAirDate: String? = null,
    @SerializedName("vote_average") val voteAverage: Double? = null,
    @SerializedName("genre_ids") val genreIds: List<Int>? = null,
    /** Given where the show comes from its detail endpoint; the list endpoints leave it out. */
    @SerializedName("number_of_episodes") val numberOfEpisodes: Int? = null,
    @SerializedName("original_name") val originalName: String? = null,
)
