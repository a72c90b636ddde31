/*
 * The anime behind a show: its MyAnimeList id and episode, its title and its AniList id, each
 * null where the resolver found none.
 */
package com.app.mlounge.providersapi

data class ApiAnimeResolve(val malId: Int?, val malEpisode: Int?, val finalTitle: String?, val anilistId: Int?)
