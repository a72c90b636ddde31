/*
 * Turns a show (its TMDB id, or its title) and an episode into the anime the anime providers
 * search for: the title from TMDB when a TMDB id is given, with the episode carried over. The
 * MyAnimeList and AniList ids stay null: the app holds no anime id map to look them up in.
 */
package com.app.mlounge.data.anime

import com.app.mlounge.data.providers.TmdbClient
import okhttp3.OkHttpClient

object AnimeIdResolver {
    /** The resolver itself, for Java callers (DefaultProviderFactory kind 9). */
    @JvmStatic
    fun getInstance(): AnimeIdResolver = this

    /** The resolved anime: MyAnimeList id and episode, title and AniList id. */
    data class Result(val malId: Int?, val malEpisode: Int?, val title: String, val anilistId: Int?)

    /** Null when the query is blank or a TMDB id that TMDB does not know. */
    suspend fun resolve(http: OkHttpClient, tmdb: TmdbClient, query: String, season: Int?, episode: Int?): Result? {
        val text = query.trim()
        if (text.isEmpty()) return null
        val title = if (text.all { it.isDigit() }) tmdb.fetchDetails(text, "tv")?.title ?: return null else text
        return Result(malId = null, malEpisode = episode, title = title, anilistId = null)
    }
}
