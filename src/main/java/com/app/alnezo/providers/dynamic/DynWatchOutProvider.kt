/*
 * Looks up a single direct stream for a title by reading static files over HTTP. getStreams picks
 * the TV or movie path, and each path fetches through the client shared from deps. Any failure or
 * non-success response becomes null, and a null or blank URL ends in an empty list. A found URL is
 * wrapped in one stream entry that carries the fixed headers.
 */
package com.app.mlounge.providers.dynamic

import com.app.mlounge.providersapi.ApiChqStream
import com.app.mlounge.providersapi.DynProvider
import com.app.mlounge.providersapi.ProviderDeps
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * WatchOut direct-stream source reading static raw.githubusercontent.com feeds:
 *    • movies:   <API>movie/<id>
 *                — the plain-text body is the playable stream URL.
 *    • episodes: <API>tv/<id>/S<season>.json (falling back to lowercase `s<season>.json`)
 *                — a JSON object keyed by episode number ("3") → stream URL.
 */

private const val MAX_RESULTS = 4

class DynWatchOutProvider(private val deps: ProviderDeps) : DynProvider {
    override val name = "WatchOut"
    private val gson = Gson()

    private fun getClient(): OkHttpClient = deps.http()

    /**
     * Returns null on a non-success status or any thrown exception, including a body that fails to
     * parse, so callers only need a null check. The return inside use still closes the response.
     */
    private fun fetchJson(url: String): JsonObject? = try {
        getClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) return null
            gson.fromJson(response.body.string(), JsonObject::class.java)
        }
    } catch (e: Exception) { deps.log(LOG_TAG, "GET failed: ${e.message}"); null }

    private fun fetchText(url: String): String? = try {
        getClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) return null
            response.body.string()
        }
    } catch (e: Exception) { deps.log(LOG_TAG, "GET failed: ${e.message}"); null }

    /**
     * The uppercase file name is tried first, and the lowercase name is requested only when that
     * fetch yields null, so a missing season costs two requests. An episode number such as 3 is
     * looked up under the key "3".
     */
    private fun tvEpisode(tmdbId: String, season: Int?, episode: Int?): String? {
        val json = fetchJson("${API}tv/$tmdbId/S$season.json")
            ?: fetchJson("${API}tv/$tmdbId/s$season.json")
            ?: return null
        return json.textOrNull(episode.toString())
    }

    override suspend fun getStreams(
        tmdbId: String,
        mediaType: String,
        season: Int?,
        episode: Int?
    ): List<ApiChqStream> = withContext(Dispatchers.IO) {
        try {
            // A TV request that lacks a season or an episode falls through to the movie lookup.
            val url: String? = if (mediaType == "tv" && season != null && episode != null) {
                tvEpisode(tmdbId, season, episode)
            } else {
                // Movie entries are plain text whose body is the stream URL.
                fetchText("${API}movie/$tmdbId")?.trim()?.takeIf { it.contains("://") }
            }

            // Returning from withContext ends getStreams with an empty list.
            val streamUrl = url?.takeIf { it.isNotBlank() }
                ?: run { deps.log(LOG_TAG, "nothing for $mediaType/$tmdbId"); return@withContext emptyList() }

            // Classify on the URL: .mp4 links play as mp4, everything else as HLS.
            val (kind, probeType) = if (streamUrl.endsWith(".mp4")) "mp4" to "mp4" else "hls" to "hls"

            listOf(
                ApiChqStream(
                    "Watchout - Direct",
                    streamUrl,
                    "Auto",
                    kind,
                    probeType,
                    null,
                    headers
                )
            ).take(MAX_RESULTS)
        } catch (e: Exception) {
            // Exceptions from either lookup or from building the entry are logged and turned into
            // an empty list rather than propagated.
            deps.log(LOG_TAG, "Error: ${e.message}")
            emptyList()
        }
    }

    companion object {
        private const val LOG_TAG = "WatchOut"
        private const val API = "https://raw.githubusercontent.com/Watchout2025/api/refs/heads/main/hls/"

    }

    /**
     * These headers are attached to every stream that getStreams returns.
     */
    val headers =   mapOf(
        "Origin" to "https://vidout.pages.dev",
        "Referer" to "https://vidout.pages.dev"
    )
}
