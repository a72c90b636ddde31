/*
 * Asks the ntv.cx channel-embed API for one channel and returns an absolute embed URL, using a
 * time-stamped cache shared across instances. Every failure logs a warning and returns null
 * without caching, so the next call goes to the network again.
 */
package extractor

import app.extractor.StreamExtractor
import json.JsonObject2
import app.logging.AppLogger
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request

/**
 * Resolves the ntv.cx embed URL of a channel; successful lookups are cached for 30 seconds.
 */
class NtvEmbedFetcher(
  private val scope: StreamExtractor,
  private val server: String,
  private val channelId: String,
  private val channelName: String,
  private val code: String,
) {

  suspend fun fetch(): String? {
    // The key joins all four constructor values, so instances with the same values share one
    // entry.
    val cacheKey = "$server|$channelId|$channelName|$code"
    val embedCache = StreamExtractor.embedCache
    val cached = embedCache[cacheKey]
    if (cached != null) {
      // The pair holds the URL and its expiry time. An entry stored at 1000 ms expires at 31000 ms
      // and is served only while the current time is below that; after that it is removed.
      if (cached.second > System.currentTimeMillis()) return cached.first
      embedCache.remove(cacheKey)
    }
    return try {
      val urlBuilder = "https://ntv.cx/api/channel-embed".toHttpUrlOrNull()?.newBuilder() ?: return null
      urlBuilder.addQueryParameter("server", server)
      // Blank values are left out of the query rather than sent empty.
      if (channelId.isNotBlank()) urlBuilder.addQueryParameter("id", channelId)
      if (channelName.isNotBlank()) urlBuilder.addQueryParameter("name", channelName)
      if (code.isNotBlank()) urlBuilder.addQueryParameter("code", code)
      val url = urlBuilder.build() ?: return null
      val request = Request.Builder()
        .url(url)
        .header(
          "User-Agent",
          "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/153.0.0.0 Safari/537.36",
        )
        .header("Accept", "application/json")
        .header("Referer", "https://ntv.cx/")
        .build()
      val response = scope.client.newCall(request).execute()
      // use closes the response even when a return null inside the block leaves fetch early.
      response.use { res ->
        if (!res.isSuccessful) {
          AppLogger.log("W", "NtvStreamExtractor", "ntv.cx channel-embed HTTP ${res.code} for $server/$channelName")
          return null
        }
        val json = JsonObject2(res.body?.string().orEmpty())
        if (!json.getBoolean("success", false)) {
          AppLogger.log("W", "NtvStreamExtractor", "ntv.cx channel-embed refused $server/$channelName")
          return null
        }
        val embed = json.getString("embedUrl", "").ifBlank { return null }
        // Relative embed paths are resolved against the site root.
        embed.let { if (it.startsWith("http")) it else "https://ntv.cx$it" }
          .also { embedCache[cacheKey] = it to System.currentTimeMillis() + 30_000L }
      }
    } catch (e: Exception) {
      AppLogger.log("W", "NtvStreamExtractor", "ntv.cx channel-embed error for $server/$channelName: ${e.message}")
      null
    }
  }
}
