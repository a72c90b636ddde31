/*
 * Resolves playable streams for one title by first asking a remote API which languages it offers.
 * It then builds a server list from fixed entries plus one entry per language, queries every
 * server concurrently, and turns each answer that carries a direct http URL into an ApiChqStream.
 * getStreams drives the flow: fetchLanguages must run first because its result adds services, and
 * queryService runs once per service under its own timeout. Failures are logged and become an
 * empty list or null instead of being thrown.
 */
package com.app.mlounge.providers.dynamic

import com.app.mlounge.providersapi.ApiChqStream
import com.app.mlounge.providersapi.DynProvider
import com.app.mlounge.providersapi.ProviderDeps
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.net.URLEncoder
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * DynVidZeeProvider — resolves streams through the VidZee JSON API.
 *
 *   GET https://core.vidzee.wtf/streams/languages/{movie/<tmdb> | tv/<tmdb>/<s>/<e>}   → {"languages":[...]}
 *   GET https://core.vidzee.wtf/streams/{movie/<tmdb>|tv/<tmdb>/<s>/<e>}?s=<service>   → {"url","headers"?,"c"?}
 *
 * Every server is queried in parallel with a timeout; answers carrying a direct `url` become streams,
 * played with the player.vidzee.wtf Referer + Origin + UA headers.
 */
class DynVidZeeProvider(private val deps: ProviderDeps) : DynProvider {

    override val name = "VidZee"

    /**
     * One Gson instance serves both the language parse and the per-server parse.
     */
    private val gson = Gson()

    /**
     * id is sent URL-encoded as the s query parameter, so "v4:English" goes out as "v4%3AEnglish";
     * label is used only in the stream title.
     */
    data class Service(val id: String, val label: String)
    /**
     * headers already include PLAYER_HEADERS, so a stream can be played with them as they are.
     */
    data class Resolved(val service: Service, val url: String, val headers: Map<String, String>)

    /** Fetch the list of languages offered for this title. */
    private fun fetchLanguages(streamsPath: String): List<String> {
        // A non-2xx status, an unparsable body, a missing "languages" array and any thrown
        // exception all give an empty list, so getStreams then queries only the fixed services.
        return try {
            val request = Request.Builder()
                .url("$BASE_URL/streams/languages/$streamsPath")
                .header("User-Agent", DEFAULT_UA)
                .header("Accept", "application/json, text/plain, */*")
                .header("Referer", "$PLAYER_URL/")
                .header("Origin", PLAYER_URL)
                .build()
            val json = client.newCall(request).execute().use { response: Response ->
                if (!response.isSuccessful) return emptyList()
                response.body?.string().orEmpty()
            }
            val root = runCatching { gson.fromJson(json, JsonObject::class.java) }.getOrNull()
                ?: return emptyList()
            // Non-primitive elements and blank strings are dropped, so [" Tamil ", "", {}] becomes
            // ["Tamil"].
            root.getAsJsonArray("languages")?.mapNotNull {
                it.takeIf { e -> e.isJsonPrimitive }?.asString?.trim()?.takeIf { s -> s.isNotEmpty() }
            } ?: emptyList()
        } catch (e: Exception) {
            deps.log(TAG, "languages failed: ${e.message}")
            emptyList()
        }
    }

    /**
     * A getter, so deps.http() is called on every access rather than stored.
     */
    private val client: OkHttpClient get() = deps.http()

    override suspend fun getStreams(tmdbId: String, mediaType: String, season: Int?, episode: Int?): List<ApiChqStream> =
        withContext(Dispatchers.IO) {
            try {
                // A "tv" request lacking season or episode falls back to the movie path.
                val isTv = mediaType == "tv" && season != null && episode != null
                val streamsPath = if (isTv) "tv/$tmdbId/$season/$episode" else "movie/$tmdbId"
                val languages = fetchLanguages(streamsPath)

                // Order here matters later: awaitAll keeps list order, so distinctBy keeps the
                // earlier service's label when two servers return the same URL, and take keeps the
                // first MAX_RESULTS in this order.
                val services = mutableListOf<Service>()
                // "peak" is queried for movies only.
                if (!isTv) services += Service("peak", "Peak")
                services += Service("dcloud", "Dcloud")
                languages.forEach { language ->
                    services += Service("v4:$language", "Acme $language")
                }
                services += Service("tik", "TCloud")
                services += Service("v6:Hindi", "Hindi")
                services += Service("v6:English", "English")

                // Each server gets its own timeout, so a slow one only drops itself; the servers
                // run in parallel, and coroutineScope waits for all of them.
                val resolved = coroutineScope {
                    services.map { svc ->
                        async { withTimeoutOrNull(TIMEOUT_MS) { queryService(streamsPath, svc) } }
                    }.awaitAll().filterNotNull()
                }
                // Direct file URLs are typed "file", everything else "hls".
                val items = resolved
                    .map { result ->
                        val isFile = FILE_URL.containsMatchIn(result.url)
                        // "…/a.MP4?t=1" matches FILE_URL and is typed "file", while "…/index.m3u8"
                        // is typed "hls".
                        val type = if (isFile) "file" else "hls"
                        ApiChqStream(
                            "VidZee - ${result.service.label}",
                            result.url,
                            null,
                            type,
                            type,
                            null,
                            result.headers,
                        )
                    }
                    .distinctBy { it.url }
                    .take(MAX_RESULTS)
                // The count is taken after de-duplication and the cap.
                deps.log(TAG, "resolved ${items.size} stream(s) for $mediaType/$tmdbId")
                items
            } catch (e: Exception) {
                deps.log(TAG, "Error: ${e.message}")
                emptyList()
            }
        }

    /** Queries one server; null on any failure or unusable answer. */
    private fun queryService(streamsPath: String, svc: Service): Resolved? {
        return try {
            // Encoding keeps the colon in ids such as "v6:Hindi" from being sent raw.
            val url = "$BASE_URL/streams/$streamsPath" +
                "?s=${URLEncoder.encode(svc.id, "UTF-8")}"
            val request = Request.Builder()
                .url(url)
                .header("User-Agent", DEFAULT_UA)
                .header("Accept", "application/json, text/plain, */*")
                .header("Referer", "$PLAYER_URL/")
                .header("Origin", PLAYER_URL)
                .build()
            // Builds a copy of the shared client with a call timeout of TIMEOUT_MS, which bounds
            // the blocking execute call that the coroutine timeout cannot interrupt.
            val call = client.newBuilder().callTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS).build().newCall(request)
            val json = call.execute().use { response: Response ->
                if (!response.isSuccessful) { deps.log(TAG, "${svc.id} HTTP ${response.code}"); return null }
                response.body?.string().orEmpty()
            }
            val root = runCatching { gson.fromJson(json, JsonObject::class.java) }.getOrNull() ?: return null

            // A missing or non-string "url" becomes an empty string.
            val streamUrl = root.get("url")?.takeIf { it.isJsonPrimitive }?.asString?.trim().orEmpty()
            // Some servers answer with an encrypted `c` blob instead of a direct `url`.
            if (streamUrl.isBlank() || !streamUrl.startsWith("http")) {
                if (root.get("c")?.isJsonPrimitive == true) deps.log(TAG, "${svc.id}: encrypted answer (skipped)")
                return null
            }
            // Only primitive header values are kept, and nested objects or arrays are dropped.
            val headers = root.get("headers")?.takeIf { it.isJsonObject }?.asJsonObject?.entrySet()
                ?.mapNotNull { (k, v) -> if (v.isJsonPrimitive) k to v.asString else null }?.toMap()
                .orEmpty()
            // Server headers sit on the right of +, so they override player headers with the same
            // key.
            Resolved(svc, streamUrl, if (headers.isEmpty()) PLAYER_HEADERS else PLAYER_HEADERS + headers)
        } catch (e: Exception) {
            deps.log(TAG, "${svc.id} failed: ${e.message}")
            null
        }
    }

    companion object {
        private const val TAG = "VidZee"
        private const val BASE_URL = "https://core.vidzee.wtf"
        private const val PLAYER_URL = "https://player.vidzee.wtf"
        private const val DEFAULT_UA =
            "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/131.0.0.0 Safari/537.36"
        /**
         * Used both as the per-service coroutine timeout and as the HTTP call timeout.
         */
        private const val TIMEOUT_MS = 8000L
        /**
         * Applied after duplicate URLs are removed.
         */
        private const val MAX_RESULTS = 8

        /** Headers the player sends with every stream (Referer + Origin + UA). */
        private val PLAYER_HEADERS = mapOf(
            "User-Agent" to DEFAULT_UA,
            "Referer" to "$PLAYER_URL/",
            "Origin" to PLAYER_URL,
        )

        /** Matches direct file URLs (mp4/mkv/webm). */
        private val FILE_URL = Regex("""\.(mp4|mkv|webm)(\?|$)""", RegexOption.IGNORE_CASE)
    }
}
