/*
 * A movie's detail as TMDB's movie endpoint gives it, with its videos when asked for.
 */
package com.app.mlounge.data.remote.api

import com.app.alnezo.data.remote.model.TmdbGenre
import com.app.mlounge.data.remote.model.TmdbCreditsResponse
import com.app.mlounge.data.remote.model.TmdbMovie
import com.app.mlounge.data.remote.model.TmdbPagedResponse
import com.google.gson.annotations.SerializedName

data class TmdbMovieDetailResponse(
    val id: Int = 0,
    val title: String? = null,
    val overview: String? = null,
    @SerializedName("poster_path") val posterPath: String? = null,
    @SerializedName("backdrop_path") val backdropPath: String? = null,
    @SerializedName("release_date") val releaseDate: String? = null,
    @SerializedName("vote_average") val voteAverage: Double? = null,
    val runtime: Int? = null,
    val genres: List<TmdbGenre>? = null,
    val videos: TmdbVideos? = null,
    val credits: TmdbCreditsResponse? = null,
    val similar: TmdbPagedResponse<TmdbMovie>? = null,
    @SerializedName("release_dates") val releaseDates: TmdbReleaseDates? = null,
)

/** A movie's release dates by country, with each release's certification. */
data class TmdbReleaseDates(val results: List<TmdbCountryReleases>? = null)

data class TmdbCountryReleases(
    @SerializedName("iso_3166_1") val iso31661: String? = null,
    @SerializedName("release_dates") val releaseDates: List<TmdbRelease>? = null,
)

data class TmdbRelease(val certification: String? = null, val type: Int? = null)

data class TmdbVideos(val results: List<TmdbVideo>? = null)

/** A trailer or clip: site "YouTube" with the video's key, and its type ("Trailer", "Teaser"...). */
data class TmdbVideo(val key: String? = null, val site: String? = null, val type: String? = null, val name: String? = null)
