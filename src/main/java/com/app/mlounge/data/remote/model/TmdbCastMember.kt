/*
 * A member of a show's or movie's cast, as TMDB's credits list them.
 */
package com.app.mlounge.data.remote.model

import com.google.gson.annotations.SerializedName

data class TmdbCastMember(
    val id: Int = 0,
    val name: String? = null,
    val character: String? = null,
    @SerializedName("profile_path") val profilePath: String? = null,
)

data class TmdbCreditsResponse(val cast: List<TmdbCastMember>? = null, val crew: List<TmdbCrewMember>? = null)

data class TmdbGenreList(val genres: List<com.app.alnezo.data.remote.model.TmdbGenre>? = null)
