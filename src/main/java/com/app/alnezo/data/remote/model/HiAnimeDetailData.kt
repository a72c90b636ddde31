/*
 * An anime as the anime scraper's browse and search lists give it: its slug id, names, poster and
 * type ("tv", "movie", ...).
 */
package com.app.alnezo.data.remote.model

data class HiAnimeDetailData(
    val id: String = "",
    val name: String? = null,
    val jname: String? = null,
    val poster: String? = null,
    val type: String? = null,
    val episodes: Int? = null,
    /** The anime's info and more info, where the data is the anime/{id} answer. */
    val anime: HiAnimeAnime? = null,
)

/** One page of anime from a browse or search call. */
data class HiAnimeListData(val animes: List<HiAnimeDetailData>? = null, val totalPages: Int? = null)
