/*
 * A TV show's details as TMDB's /tv/{id} answers them, with its credits and similar shows when
 * append_to_response asks for them.
 */
package com.app.mlounge.data.remote.api

import com.google.gson.annotations.SerializedName

data class TmdbTvDetailResponse(
    val id: Int = 0,
    val name: String? = null,
    val status: String? = null,
    @SerializedName("poster_path") val posterPath: String? = null,
    @SerializedName("backdrop_path") val backdropPath: String? = null,
    @SerializedName("number_of_episodes") val numberOfEpisodes: Int? = null,
    @SerializedName("number_of_seasons") val numberOfSeasons: Int? = null,
    @SerializedName("last_air_date") val lastAirDate: String? = null,
    @SerializedName("first_air_date") val firstAirDate: String? = null,
    @SerializedName("vote_average") val voteAverage: Double? = null,
    val overview: String? = null,
    val seasons: List<com.app.mlounge.data.remote.model.TmdbSeason>? = null,
    val genres: List<com.app.alnezo.data.remote.model.TmdbGenre>? = null,
    @SerializedName("episode_run_time") val episodeRunTime: List<Int>? = null,
    @SerializedName("created_by") val createdBy: List<com.app.mlounge.data.remote.model.TmdbCreator>? = null,
    val credits: com.app.mlounge.data.remote.model.TmdbCreditsResponse? = null,
    val similar: com.app.mlounge.data.remote.model.TmdbPagedResponse<com.app.mlounge.data.remote.model.TmdbTvShow>? = null,
)
