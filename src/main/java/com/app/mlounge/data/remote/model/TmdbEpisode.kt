/*
 * An episode of a TMDB season, as the season endpoint lists it.
 */
package com.app.mlounge.data.remote.model

import com.google.gson.annotations.SerializedName

data class TmdbEpisode(
    val id: Int = 0,
    val name: String? = null,
    val overview: String? = null,
    @SerializedName("season_number") val seasonNumber: Int = 0,
    @SerializedName("episode_number") val episodeNumber: Int = 0,
    @SerializedName("air_date") val airDate: String? = null,
    @SerializedName("still_path") val stillPath: String? = null,
    val runtime: Int? = null,
)

/** A season with its episodes, as the season endpoint gives it. */
data class TmdbSeasonDetail(
    @SerializedName("season_number") val seasonNumber: Int = 0,
    val episodes: List<TmdbEpisode>? = null,
)
