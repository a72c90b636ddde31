/*
 * The provider plug-in API: what a dynamic provider gets from the app. The app's side is
 * ProviderDepsImpl (its HTTP client, TMDB lookups, the anime resolver, the log and the EasyNews
 * credentials of the settings).
 */
package com.app.mlounge.providersapi

import okhttp3.OkHttpClient

interface ProviderDeps {
    fun http(): OkHttpClient

    /** The IMDb id of a TMDB title, or null. */
    suspend fun getImdbId(tmdbId: String, mediaType: String): String?

    fun log(tag: String, message: String)

    fun logError(tag: String, message: String)

    /** The anime behind a show title, season and episode, or null. */
    suspend fun resolveAnime(title: String, season: Int?, episode: Int?): ApiAnimeResolve?

    /** The title and year of a TMDB title, or null. */
    suspend fun getDetails(tmdbId: String, mediaType: String): ApiTmdbDetails?

    /** The EasyNews user and password, or null while either is blank. */
    suspend fun easyNewsCredentials(): Pair<String, String>?
}
