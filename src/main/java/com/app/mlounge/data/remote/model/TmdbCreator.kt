/*
 * One of a TV show's creators as TMDB's show detail gives them (created_by): the name the detail
 * page's creator line shows.
 */
package com.app.mlounge.data.remote.model

data class TmdbCreator(
    val name: String? = null,
)
