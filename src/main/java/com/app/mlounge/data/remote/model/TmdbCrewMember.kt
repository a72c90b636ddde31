/*
 * A member of a title's crew as TMDB's credits give it: the name, and the job (such as Director).
 */
package com.app.mlounge.data.remote.model

data class TmdbCrewMember(
    val name: String? = null,
    val job: String? = null,
)
