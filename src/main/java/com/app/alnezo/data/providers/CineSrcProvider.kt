/*
 * Resolves playable streams for one title by building an embed page URL, loading it with the
 * shared extractor while holding the RequestGate permit, and handing the captured result to a
 * PlaylistStore on the IO dispatcher. A null extraction result ends the call with an empty list
 * instead of an error.
 */
package com.app.mlounge.data.providers

import android.content.Context
import com.app.mlounge.CinemaHQApp
import com.app.mlounge.data.remote.model.ChqStream
import app.extractor.StreamExtractor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import app.logging.AppLogger
import app.logging.StreamQualityLabeler

/**
 * CineSrc: [cinesrc.st/embed/movie/{tmdbId}] (or `/embed/tv/{tmdbId}?s=&e=`).
 * The embed page is loaded by the shared [StreamExtractor]; the captured result is then
 * resolved into streams through [PlaylistStore].
 */
internal class CineSrcProvider(
    appContext: CinemaHQApp,
    private val extractor: StreamExtractor,
    client: OkHttpClient,
) : StreamProvider {
    override val name = "CineSrc"
    private val context: Context = appContext
    private val playlists = PlatformCollector(client, TAG)

    override suspend fun resolveStreams(tmdbId: String, mediaType: String, season: Int?, episode: Int?): List<ChqStream> {
        // The TV path is used only when the type is "tv" and both season and episode are present;
        // for example, tv with season 2 and a null episode falls back to the movie embed.
        val embedUrl = if (mediaType == "tv" && season != null && episode != null) {
            "$BASE/embed/tv/$tmdbId?s=$season&e=$episode"
        } else {
            "$BASE/embed/movie/$tmdbId"
        }
        AppLogger.d(TAG, "embed: $embedUrl")

        // Only one extraction runs at a time across providers sharing the gate.
        val result = RequestGate.permit.withPermit {
            // MediaUrlMatcher::matches decides which captured requests count as streams, and the
            // Referer points at the embed site's root.
            extractor.extract(
                context = context,
                embedUrl = embedUrl,
                matcher = MediaUrlMatcher::matches,
                headers = mapOf("Referer" to "$BASE/"),
                navigationHosts = NAVIGATION_HOSTS,
                // Shorter budget on devices flagged by isLowRamDevice.
                timeoutMs = if (StreamQualityLabeler.isLowRamDevice(context)) 18_000 else 25_000,
            )
        } ?: return emptyList()

        // Playlist resolution runs after the permit is released, so another provider's extraction
        // can start while this one is still being resolved.
        val streams = withContext(Dispatchers.IO) { PlatformCollector.collect(playlists, result, name) }
        AppLogger.d(TAG, "resolved ${streams.size} source(s) ${streams.map { it.ChqBadge() }} from ${result.url}")
        return streams
    }

    private companion object {
        const val BASE = "https://cinesrc.st"
        const val TAG = "CineSrc"
        val NAVIGATION_HOSTS = setOf("cinesrc.st", "bright67.online")
    }
}
