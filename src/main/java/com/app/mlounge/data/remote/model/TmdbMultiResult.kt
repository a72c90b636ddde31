/*
 * One result of TMDB's mixed lists (trending, multi search, a person's combined credits): a movie,
 * a show or a person, told apart by mediaType. Movies carry title and releaseDate, shows name and
 * firstAirDate; a credit carries the person's character or job.
 */
package com.app.mlounge.data.remote.model

import com.google.gson.annotations.SerializedName

data class TmdbMultiResult(
    val id: Int = 0,
    val title: String? = null,
    val name: String? = null,
    val overview: String? = null,
    @SerializedName("media_type") val mediaType: String? = null,
    @SerializedName("poster_path") val posterPath: String? = null,
    @SerializedName("backdrop_path") val backdropPath: String? = null,
    @SerializedName("profile_path") val profilePath: String? = null,
    @SerializedName("release_date") val releaseDate: String? = null,
    @SerializedName("first_air_date") val firstAirDate: String? = null,
    @SerializedName("vote_average") val voteAverage: Double? = null,
    val popularity: Double? = null,
    val character: String? = null,
    val job: String? = null,
)
