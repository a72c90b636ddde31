/*
 * Builds a request path from a TMDB id and media type, fetches it over HTTP on the IO dispatcher,
 * and turns the JSON `streams` array into `ApiChqStream` values using the shared ProviderJson
 * helpers. Every failure is logged through `deps.log` and yields an empty list instead of an
 * exception: a network error, a non-success status, an unparseable body, or an error while
 * mapping. The stream type comes from the URL suffix alone.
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

/** Reads the addon's JSON stream list for a TMDB id and turns each entry into an
 *  `ApiChqStream`, de-duplicated by URL and capped at [MAX_RESULTS]. */
internal class DynYaStreamProvider(private val deps: ProviderDeps) : DynProvider {
    override val name = "YaStream"
    /**
     * A getter, so `deps.http()` is called again on every access instead of being cached here.
     */
    private val client: OkHttpClient get() = deps.http()
    private val gson = Gson()

    override suspend fun getStreams(tmdbId: String, mediaType: String, season: Int?, episode: Int?): List<ApiChqStream> = withContext(Dispatchers.IO) {
        // The series path is used only when all three are present; a tv request missing season or
        // episode falls back to the movie path. For example, id 1399 with season 1 and episode 2
        // gives "/stream/series/tmdb:1399:1:2.json".
        val path = if (mediaType == "tv" && season != null && episode != null)
            "/stream/series/tmdb:$tmdbId:$season:$episode.json"
        else
            "/stream/movie/tmdb:$tmdbId.json"

        // Only `execute` is guarded here, so a connection failure returns empty before any body
        // handling.
        val response = try {
            client.newCall(Request.Builder()
                .url("$BASE$path")
                .header("Accept", "application/json, text/plain, */*")
                .build()
            ).execute()
        } catch (e: Exception) { deps.log(TAG, "Error: ${e.message}"); return@withContext emptyList() }

        try {
            // `use` closes the response even when a non-success status returns early from inside
            // the block.
            val body = response.use { resp ->
                if (!resp.isSuccessful) { deps.log("YaStream", "HTTP ${resp.code}"); return@withContext emptyList() }
                resp.body.string()
            }
            // A parse exception and a null parse result both end in an empty list.
            val root = try { gson.fromJson(body, JsonObject::class.java) } catch (e: Exception) { null } ?: return@withContext emptyList()
            root.arrayOrEmpty("streams").mapNotNull { el ->
                val s = if (el.isJsonObject) el.asJsonObject else null
                // Entries that are not objects, or that lack a non-blank url, are dropped.
                val url = s?.textOrNull("url") ?: return@mapNotNull null
                val rawTitle = s.textOrNull("name")?.replace('\n', ' ')?.takeIf { it.isNotBlank() }
                // Only primitive header values are kept and nested values are skipped; an empty
                // map becomes null headers on the stream.
                val hdrs = s.objectOrNull("behaviorHints")?.objectOrNull("proxyHeaders")
                    ?.objectOrNull("request")
                    ?.entrySet()?.mapNotNull { (k, v) ->
                        if (v.isJsonPrimitive) k to v.asString else null
                    }?.toMap().orEmpty()
                // No declared type is passed, so the suffix decides: "…/index.m3u8" gives "hls",
                // and a URL with no known suffix gives "mp4". The same value also fills
                // `container`.
                val streamType = streamTypeOf(url, null)
                ApiChqStream(
                    title = if (rawTitle != null) "YaStream - $rawTitle" else "YaStream",
                    url = url,
                    quality = "Auto",
                    container = streamType,
                    streamType = streamType,
                    headers = hdrs.ifEmpty { null }
                )
            }.distinctBy { it.url }.take(MAX_RESULTS).also {
                // The count is taken after removing duplicate URLs (the first occurrence wins) and
                // capping at 12.
                deps.log("YaStream", "resolved ${it.size} stream(s) for $mediaType/$tmdbId")
            }
        } catch (e: Exception) { deps.log(TAG, "Error: ${e.message}"); emptyList() }
    }

    companion object {
        private const val BASE = "https://yastream.example"
        private const val MAX_RESULTS = 12
        private const val TAG = "YaStream"
    }
}
