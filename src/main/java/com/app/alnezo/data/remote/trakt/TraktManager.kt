/*
 * The Trakt account of the app: device-code sign-in, the stored tokens, and the calls that read
 * and change the user's Trakt history and watchlist. Tokens live in the settings store's
 * DataStore; every call that needs an account does nothing (or returns nothing) while none is
 * linked.
 */
package com.app.alnezo.data.remote.trakt

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.flow.ConfigKeys
import app.flow.dataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class TraktManager(private val api: TraktApi, private val prefs: ConfigKeys) {
    private val store get() = prefs.context.dataStore

    val accessToken: Flow<String?> = store.data.map { it[ACCESS_TOKEN] }

    suspend fun isAuthenticated(): Boolean = !accessToken.first().isNullOrBlank()

    private suspend fun authorization(): String? = accessToken.first()?.takeIf { it.isNotBlank() }?.let { "Bearer $it" }

    suspend fun requestDeviceCode(): TraktDeviceCodeResponse = api.requestDeviceCode(TraktDeviceCodeRequest())

    /** Asks once whether the user has entered the code; stores and returns the tokens when so. */
    suspend fun pollForToken(deviceCode: String): TraktTokenResponse? {
        val response = api.pollDeviceToken(TraktDeviceTokenRequest(deviceCode))
        val token = response.body()?.takeIf { response.isSuccessful && !it.accessToken.isNullOrBlank() } ?: return null
        store.edit { prefs ->
            prefs[ACCESS_TOKEN] = token.accessToken!!
            token.refreshToken?.let { prefs[REFRESH_TOKEN] = it }
        }
        return token
    }

    suspend fun fetchSettings(): TraktUserSettings? = authorization()?.let { api.getUserSettings(it) }

    suspend fun logout() {
        val token = accessToken.first()
        if (!token.isNullOrBlank()) runCatching { api.revokeToken(TraktRevokeRequest(token)) }
        store.edit { it.remove(ACCESS_TOKEN); it.remove(REFRESH_TOKEN) }
    }

    suspend fun getLastActivities(): TraktLastActivities? = authorization()?.let { api.getLastActivities(it) }

    /** Every page of the watchlist of one Trakt type ("movies" or "shows"). */
    suspend fun getWatchlist(type: String): List<TraktWatchlistItem> {
        val auth = authorization() ?: return emptyList()
        return pages { page -> api.getWatchlist(auth, type, page, PAGE_SIZE).body() }
    }

    /** Every page of the history of one Trakt type ("movies" or "episodes"). */
    suspend fun getHistory(type: String): List<TraktHistoryItem> {
        val auth = authorization() ?: return emptyList()
        return pages { page -> api.getHistory(auth, type, page, PAGE_SIZE).body() }
    }

    private suspend fun <T> pages(fetch: suspend (Int) -> List<T>?): List<T> {
        val all = ArrayList<T>()
        var page = 1
        while (true) {
            val items = fetch(page) ?: break
            all += items
            if (items.size < PAGE_SIZE) break
            page++
        }
        return all
    }

    suspend fun getTrendingMovies(page: Int): List<TraktTrendingMovie> = api.getTrendingMovies(page, PAGE_SIZE)

    suspend fun addToHistory(tmdbId: Int, type: String, season: Int?, episode: Int?) {
        val auth = authorization() ?: return
        api.addToHistory(auth, request(tmdbId, type, season, episode))
    }

    suspend fun removeFromHistory(tmdbId: Int, type: String) {
        val auth = authorization() ?: return
        api.removeFromHistory(auth, request(tmdbId, type, null, null))
    }

    suspend fun addToWatchlist(tmdbId: Int, type: String) {
        val auth = authorization() ?: return
        api.addToWatchlist(auth, request(tmdbId, type, null, null))
    }

    suspend fun removeFromWatchlist(tmdbId: Int, type: String) {
        val auth = authorization() ?: return
        api.removeFromWatchlist(auth, request(tmdbId, type, null, null))
    }

    /** A movie goes under movies, an episode (season and number given) under episodes, else a show. */
    private fun request(tmdbId: Int, type: String, season: Int?, episode: Int?): TraktSyncRequest {
        val ids = TraktIds(tmdb = tmdbId)
        return when {
            type == "movie" || type == "movies" || type == "anime_movie" -> TraktSyncRequest(movies = listOf(TraktSyncMovie(ids)))
            season != null && episode != null -> TraktSyncRequest(episodes = listOf(TraktSyncEpisode(season, episode, ids)))
            else -> TraktSyncRequest(shows = listOf(TraktSyncShow(ids)))
        }
    }

    companion object {
        const val PAGE_SIZE = 100
        val ACCESS_TOKEN = stringPreferencesKey("trakt_access_token")
        val REFRESH_TOKEN = stringPreferencesKey("trakt_refresh_token")
    }
}
