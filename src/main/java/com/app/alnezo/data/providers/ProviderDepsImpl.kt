/*
 * Adapts the app's HTTP client, a BufferedEmitter, the settings store and AppLogger to the
 * ProviderDeps interface for provider code. Lookups forward to the BufferedEmitter or
 * AnimeIdResolver and copy the results into the API types, passing a null result through as null.
 * Credentials are read fresh from settings on every call.
 */
package com.app.mlounge.data.providers

import app.flow.ConfigKeys
import app.logging.AppLogger
import com.app.mlounge.data.anime.AnimeIdResolver
import com.app.mlounge.providersapi.ApiAnimeResolve
import com.app.mlounge.providersapi.ApiTmdbDetails
import com.app.mlounge.providersapi.ProviderDeps
import kotlinx.coroutines.flow.first
import okhttp3.OkHttpClient

/**
 * Implements ProviderDeps with the app's dependencies.
 * - http(): app's OkHttpClient
 * - getDetails(): calls the TMDB helper and maps to ApiTmdbDetails
 * - resolveAnime(): calls AnimeIdResolver and maps to ApiAnimeResolve
 * - log() / logError(): delegate to AppLogger
 * - easyNewsCredentials(): reads SettingKeys values
 */
class ProviderDepsImpl(
    private val http: OkHttpClient,
    private val tmdbHelper: TmdbClient,
    private val prefs: ConfigKeys
) : ProviderDeps {

    override fun http(): OkHttpClient = http

    override suspend fun getImdbId(source: String, externalId: String): String? =
        tmdbHelper.fetchDetails(source, externalId)?.let { tmdbHelper.searchImdbId(it.title, it.year?.toString()) }

    override fun log(tag: String, message: String) {
        AppLogger.log("D", tag, message)
    }

    override fun logError(tag: String, message: String) {
        AppLogger.log("E", tag, message)
    }

    override suspend fun resolveAnime(title: String, season: Int?, episode: Int?): ApiAnimeResolve? {
        // The same OkHttpClient returned by http() is passed in, so anime resolution and providers
        // share one client instance.
        val r = AnimeIdResolver.resolve(http = http, tmdb = tmdbHelper, query = title, season = season, episode = episode)
        return r?.let {
            // The resolver's title field becomes finalTitle.
            ApiAnimeResolve(malId = it.malId, malEpisode = it.malEpisode, finalTitle = it.title, anilistId = it.anilistId)
        }
    }

    override suspend fun getDetails(source: String, externalId: String): ApiTmdbDetails? {
        val d = tmdbHelper.fetchDetails(source, externalId)
        // Only title and year are carried into ApiTmdbDetails.
        return d?.let { ApiTmdbDetails(it.title, it.year) }
    }

    override suspend fun easyNewsCredentials(): kotlin.Pair<String, String>? {
        // first() suspends until the setting flow emits once, then takes that value; a null value
        // becomes an empty string.
        val user = prefs.easyNewsUsername.first().orEmpty()
        val pass = prefs.easyNewsPassword.first().orEmpty()
        // Both parts must be non-blank, so user "a" with password " " yields null.
        return if (user.isNotBlank() && pass.isNotBlank()) user to pass else null
    }
}
