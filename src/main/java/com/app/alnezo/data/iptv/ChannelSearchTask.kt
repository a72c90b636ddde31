/*
 * Searches many IPTV portals in parallel for channels matching a query and merges what they
 * return. Portals run in batches, each finished before the next starts, collecting into one shared
 * list that is deduplicated at the end.
 */
package com.app.alnezo.data.iptv

import com.app.alnezo.data.remote.model.IptvChannel
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import app.logging.AppLogger
import okhttp3.OkHttpClient
import java.util.Collections
import java.util.Locale
import java.util.concurrent.TimeUnit

suspend fun TvGenProvider.searchChannels(
    portals: List<PortalAccount>,
    query: String,
    maxResults: Int
): List<IptvChannel> {
    if (portals.isEmpty() || query.isBlank()) return emptyList()

    // Synchronized because coroutines in one batch append to it at the same time.
    val results = Collections.synchronizedList(ArrayList<IptvChannel>())
    val normalizedQuery = query.lowercase(Locale.ROOT).trim()

    // Shorter timeouts bound each call to a slow portal to about five seconds.
    val searchClient = client.newBuilder()
        .connectTimeout(3, TimeUnit.SECONDS)
        .readTimeout(4, TimeUnit.SECONDS)
        .writeTimeout(4, TimeUnit.SECONDS)
        .callTimeout(5, TimeUnit.SECONDS)
        .build()

    // Portals are queried in parallel batches of 8; later batches are skipped once enough results exist
    portals.chunked(8).forEach { chunk ->
        if (results.size >= maxResults) return@forEach
        coroutineScope {
            chunk.map { portal ->
                async {
                    try {
                        // Asks only for what is still missing, e.g. 50 wanted and 30 found gives
                        // 20.
                        val channels = searchPortalStreams(
                            searchClient,
                            portal,
                            normalizedQuery,
                            maxResults - results.size
                        )
                        if (channels.isNotEmpty()) {
                            results.addAll(channels)
                        }
                    } catch (exc: Exception) {
                        // A failing portal is logged and skipped so the rest of its batch still
                        // completes.
                        AppLogger.log("W", "TvGenProvider", "Search skipped portal ${portal.host}: ${exc.message}")
                    }
                }
            }.awaitAll()
        }
    }

    // Entries with the same name and URL collapse to the first one added.
    val uniqueResults = results.distinctBy { it.name + "_" + it.url }.take(maxResults)
    AppLogger.log("D", "TvGenProvider", "Search '$query' across ${portals.size} portals found ${uniqueResults.size} channels")
    return uniqueResults
}
