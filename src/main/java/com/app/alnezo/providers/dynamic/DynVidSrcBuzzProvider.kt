/*
 * One provider class for the sites that share the VidSrc-style JSON API, configured by the factory
 * with a label, a host and an API path ("VidSrc" at vidsrc.buzz/pl/api.php, "2Embed" at
 * videm.buzz/api.php). It asks <host><path>?id=<tmdb>&type=movie, or &type=tv&season=&episode=,
 * and turns the answer's "streams" ({url, quality, type}) into streams labelled with the label and
 * the quality, played with the host as Referer and Origin. Any failure gives no streams.
 */
package com.app.mlounge.providers.dynamic

import com.app.mlounge.providersapi.ApiChqStream
import com.app.mlounge.providersapi.DynProvider
import com.app.mlounge.providersapi.ProviderDeps
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

class DynVidSrcBuzzProvider(
    private val deps: ProviderDeps,
    private val label: String,
    private val host: String,
    private val apiPath: String,
) : DynProvider {
    override val name = label
    private val gson = Gson()

    override suspend fun getStreams(tmdbId: String, mediaType: String, season: Int?, episode: Int?): List<ApiChqStream> =
        withContext(Dispatchers.IO) {
            try {
                val isTv = mediaType == "tv" && season != null && episode != null
                val url = "$host$apiPath".toHttpUrl().newBuilder().addQueryParameter("id", tmdbId).apply {
                    if (isTv) addQueryParameter("type", "tv").addQueryParameter("season", "$season").addQueryParameter("episode", "$episode")
                    else addQueryParameter("type", "movie")
                }.build()
                val headers = mapOf("Referer" to "$host/", "Origin" to host)
                val body = deps.http().newCall(Request.Builder().url(url).header("Referer", "$host/").build()).execute().use { response ->
                    if (!response.isSuccessful) { deps.log(label, "HTTP ${response.code}"); return@withContext emptyList() }
                    response.body.string()
                }
                val root = runCatching { gson.fromJson(body, JsonObject::class.java) }.getOrNull() ?: return@withContext emptyList()
                root.arrayOrEmpty("streams").mapNotNull { element ->
                    val stream = element.takeIf { it.isJsonObject }?.asJsonObject ?: return@mapNotNull null
                    val streamUrl = stream.textOrNull("url")?.takeIf { it.startsWith("http") } ?: return@mapNotNull null
                    val quality = qualityLabel(stream.textOrNull("quality")) ?: "Auto"
                    val type = streamTypeOf(streamUrl, stream.textOrNull("type"))
                    ApiChqStream("$label - $quality", streamUrl, quality, type, type, null, headers)
                }.distinctBy { it.url }.also { deps.log(label, "resolved ${it.size} stream(s) for $mediaType/$tmdbId") }
            } catch (e: Exception) {
                deps.log(label, "Error: ${e.message}")
                emptyList()
            }
        }
}
