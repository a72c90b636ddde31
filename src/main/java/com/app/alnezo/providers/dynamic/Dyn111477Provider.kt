/*
 * Looks up playable stream links for a movie or episode from a remote JSON endpoint. getStreams
 * runs on the IO dispatcher and builds a list of candidate ids: the IMDb id if it starts with
 * "tt", then the tmdb-prefixed id. It requests one URL per id in that order and stops at the first
 * id that yields any usable stream. Each URL embeds a URL-safe Base64 form of CONFIG, computed
 * once on first use.
 */
package com.app.mlounge.providers.dynamic

import android.util.Base64
import com.app.mlounge.providersapi.ApiChqStream
import com.app.mlounge.providersapi.DynProvider
import com.app.mlounge.providersapi.ProviderDeps
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.ErrorLogger
import okhttp3.Request

class Dyn111477Provider(private val deps: ProviderDeps) : DynProvider {

    override val name = "111477"

    companion object {
        private const val TAG = "111477"
        private const val ORIGIN = "https://st.111477.xyz"
        private const val CONFIG = "https://a.111477.xyz/::sort=file-desc::limit=3"
        private const val MAX_RESULTS = 8

        // Base64 URL-safe encoded config path
        private fun encodeConfigPath(): String {
            val raw = CONFIG
            // These flags produce the URL-safe alphabet with no padding and no line breaks, so the
            // result fits in a single path segment.
            return Base64.encodeToString(raw.toByteArray(Charsets.UTF_8),
                Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        }

        /** The config path, as the lazy's initializer (DynProviderThunk kind 0) asks for it. */
        @JvmStatic fun encodedConfigPath(): String = encodeConfigPath()
    }

    private val gson = Gson()
    /**
     * This getter asks deps for the client on every access rather than caching it.
     */
    private val client get() = deps.http()
    private val configPath: String by lazy { encodeConfigPath() }

    override suspend fun getStreams(
        tmdbId: String,
        mediaType: String,
        season: Int?,
        episode: Int?
    ): List<ApiChqStream> = withContext(Dispatchers.IO) {
        try {
            // The series URL is used only when season and episode are both present; a "tv" request
            // missing either one falls back to the movie URL form.
            val isTv = mediaType == "tv" && season != null && episode != null

            // A failed lookup becomes null, so the tmdb id is still tried.
            val imdbId = try {
                deps.getImdbId(tmdbId, mediaType)
            } catch (e: Exception) { null }

            val idsToTry = mutableListOf<String>()
            if (!imdbId.isNullOrBlank() && imdbId.startsWith("tt")) {
                idsToTry.add(imdbId)
            }
            // This id is always added last, so the list holds one or two entries.
            idsToTry.add("tmdb:$tmdbId")

            val commonHeaders = mapOf(
                "User-Agent" to "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/131.0.0.0 Safari/537.36",
                "Accept" to "application/json, text/plain, */*"
            )

            for (id in idsToTry) {
                // For example, id tt123 with season 2 and episode 5 gives a path ending in
                // /stream/series/tt123:2:5.json.
                val url = if (isTv) {
                    "$ORIGIN/config/$configPath/stream/series/$id:$season:$episode.json"
                } else {
                    "$ORIGIN/config/$configPath/stream/movie/$id.json"
                }
                val jsonStr: String? = try {
                    val request = Request.Builder().url(url)
                        .header("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/131.0.0.0 Safari/537.36")
                        .header("Accept", "application/json, text/plain, */*").build()
                    // A non-2xx response yields null, and the loop moves on to the next id.
                    client.newCall(request).execute().use { resp ->
                        if (resp.isSuccessful) resp.body!!.string() else null
                    }
                } catch (e: Exception) {
                    deps.log(TAG, "$id failed: ${e.message}")
                    null
                }
                if (jsonStr == null) continue

                val root = try {
                    gson.fromJson(jsonStr, JsonObject::class.java)
                } catch (e: Exception) { null } ?: continue
                val results = arrayOrEmpty(root, "streams").mapNotNull { elem ->
                    val obj = if (elem.isJsonObject) elem.asJsonObject else return@mapNotNull null
                    val streamUrl = textOrNull(obj, "url") ?: return@mapNotNull null
                    // This keeps only absolute http or https links.
                    if (!streamUrl.startsWith("http")) return@mapNotNull null
                    val title = textOrNull(obj, "title") ?: textOrNull(obj, "name") ?: "111477"
                    val type = streamTypeOf(streamUrl, null)
                    ApiChqStream(title, streamUrl, "Auto", type, type, null, commonHeaders)
                }.distinctBy { it.url }

                if (results.isNotEmpty()) {
                    deps.log(TAG, "resolved ${results.size} stream(s) for $mediaType/$tmdbId")
                    // The first id with results wins, even if a later id would return more
                    // streams.
                    return@withContext results.take(MAX_RESULTS)
                }
            }

            emptyList()
        } catch (e: Exception) {
            ErrorLogger.reportError(deps, "Error: ", e.message, TAG)
        }
    }
}
