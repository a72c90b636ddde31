/*
 * Resolves playable movie streams for a TMDB id from a remote JSON listing. getStreams runs on
 * Dispatchers.IO and first looks up the title through deps.getDetails. It then searches the
 * listing by that title and picks one matching item. Its quality keys are ordered and turned into
 * ApiChqStream rows that all carry the same Referer and User-Agent headers. Every failure path
 * logs or returns an empty list instead of throwing.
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
import java.net.URLEncoder

/**
 * LookMovie via the lmscript.xyz API.
 *
 * The API returns stream URLs keyed by a quality label (1080p / 720p / 480p / 360p).
 * One row is produced per available quality tier.
 *
 * Endpoints:
 *   GET /v1/movies?filters[q]=<title>&expand=streams → { items: [ { title, tmdb_prefix, streams: { "1080p": url|null, ... } } ] }
 * PLAY_REFERER is sent with the listing request and attached to every returned stream.
 */
class DynLMScriptProvider(private val deps: ProviderDeps) : DynProvider {
    override val name = "LMScript"

    private val gson = Gson()
    /**
     * The client is requested from deps on every call rather than stored, so each request uses
     * whatever deps.http() returns at that moment.
     */
    private fun getClient(): OkHttpClient = deps.http()

    /**
     * season and episode are never read; a mediaType of "tv" gets an empty list before any network
     * call.
     */
    override suspend fun getStreams(tmdbId: String, mediaType: String, season: Int?, episode: Int?): List<ApiChqStream> =
            withContext(Dispatchers.IO) {

                // Only movies are looked up.
                if (mediaType == "tv") return@withContext emptyList()

                // Search by the title resolved from TMDB, then pick the item whose
                // tmdb_prefix/tmdb_id matches the id we were given, falling back to an exact title match.
                val title = try {
                    // A thrown lookup and a blank title both end up as null, which the check
                    // inside the try turns into an empty result.
                    deps.getDetails(tmdbId, mediaType)?.title?.takeIf { it.isNotBlank() }
                } catch (_: Exception) { null }

                try {
                    if (title == null) return@withContext emptyList()

                    // The parameter name is encoded too, so the brackets go out percent-encoded;
                    // URLEncoder uses form encoding, so a title like "Up Two" becomes "Up+Two".
                    val q = URLEncoder.encode("filters[q]", "UTF-8") + "=" + URLEncoder.encode(title, "UTF-8")
                    val listUrl = "$BASE/v1/movies?$q&expand=streams"

                    val listReq = Request.Builder().url(listUrl)
                            .header("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/131.0.0.0 Safari/537.36")
                            .header("Referer", PLAY_REFERER)
                            .build()

                    // use closes the response on both paths; a non-2xx status returns from the
                    // whole withContext, not just this lambda.
                    val listBody = getClient().newCall(listReq).execute().use { r ->
                        if (!r.isSuccessful) { deps.log(TAG, "api HTTP ${r.code}"); return@withContext emptyList() }
                        r.body.string()
                    }
                    // Malformed JSON is caught and a JSON null body parses to null; both yield an
                    // empty list.
                    val root: JsonObject = try { gson.fromJson(listBody, JsonObject::class.java) } catch (_: Exception) { null }
                            ?: return@withContext emptyList()

                    // Pick the item matching the requested TMDB id (tmdb_prefix or tmdb_id);
                    // fall back to an exact (case-insensitive) title match.
                    val items = arrayOrEmpty(root, "items").mapNotNull { if (it.isJsonObject) it.asJsonObject else null }
                    val wantedTitle = title.lowercase()
                    // The first item whose id matches wins; only when none does is the first
                    // title match in response order used.
                    val item = items.firstOrNull {
                        textOrNull(it, "tmdb_prefix") == tmdbId ||
                                textOrNull(it, "tmdb_id") == tmdbId
                    } ?: items.firstOrNull {
                        textOrNull(it, "title")?.lowercase() == wantedTitle
                    } ?: return@withContext emptyList()
                    val streamsObj = objectOrNull(item, "streams") ?: return@withContext emptyList()

                    // Sort quality tiers by their position in QUALITY_ORDER; unknown labels go last.
                    val orderedKeys = streamsObj.keySet().sortedWith(compareBy { key ->
                        val i = QUALITY_ORDER.indexOf(key.lowercase())
                        // Example: keys {"360p","4k","1080p"} get ranks 3, 4, 0 and sort to 1080p,
                        // 360p, 4k; the sort is stable, so several unknown labels keep their
                        // relative order.
                        if (i < 0) QUALITY_ORDER.size else i
                    })

                    // This single map instance is shared by every row built below.
                    val headers = mapOf("Referer" to PLAY_REFERER, "User-Agent" to "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/131.0.0.0 Safari/537.36")

                    val out = orderedKeys.mapNotNull { key ->
                        val s = textOrNull(streamsObj, key) ?: return@mapNotNull null // null value ⇒ tier unavailable
                        val url = if (s.startsWith("/")) "$BASE$s" else s
                        if (!url.startsWith("http")) return@mapNotNull null
                        val type = streamTypeOf(url)
                        // The quality key serves as both the label suffix and the quality field,
                        // and the detected type fills two fields.
                        ApiChqStream(
                                "LookMovie - $key",
                                url,
                                key,
                                type,
                                type,
                                null,
                                headers
                        )
                    }.take(MAX_RESULTS)

                    // The cap of MAX_RESULTS applies after unavailable and non-http tiers are
                    // dropped.
                    deps.log(TAG, "resolved ${out.size} stream(s) for $mediaType/$tmdbId")
                    out
                } catch (e: Exception) {
                    // Network I/O errors from execute and any other exception land here and yield
                    // an empty list.
                    deps.log(TAG, "Error: ${e.message}")
                    emptyList()
                }
            }

    companion object {
        private const val TAG = "LMScript"
        private const val BASE = "https://lmscript.xyz"
        private const val PLAY_REFERER = "https://lookmovie2.to/"
        private const val MAX_RESULTS = 6

        // Highest → lowest so the picker lists the best tiers first.
        private val QUALITY_ORDER = listOf("1080p", "720p", "480p", "360p")
    }
}
