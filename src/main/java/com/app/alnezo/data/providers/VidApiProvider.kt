/*
 * Resolves a title into playable streams by loading an embed player page with StreamExtractor and
 * collecting the media URLs it matches. TV episodes build an episode embed path directly, while
 * every other request first fetches the title's details and searches for an id to build a movie
 * path. Extraction holds a permit from RequestGate, so callers that share it wait their turn. The
 * playlists it finds become ChqStream entries tagged with this provider's name, built on the IO
 * dispatcher.
 */
package com.app.mlounge.data.providers

import android.content.Context
import com.app.mlounge.CinemaHQApp
import com.app.mlounge.data.remote.model.ChqStream
import app.extractor.StreamExtractor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext
import app.logging.AppLogger
import app.logging.StreamQualityLabeler
import okhttp3.OkHttpClient

class VidApiProvider(
    context: CinemaHQApp,
    private val tmdbHelper: TmdbClient,
    private val extractor: StreamExtractor,
    client: OkHttpClient,
) : StreamProvider {

    private val context: Context = context

    override val name = TAG

    internal val playlists = PlatformCollector(client, TAG)

    override suspend fun resolveStreams(
        id: String,
        mediaType: String,
        season: Int?,
        episode: Int?,
    ): List<ChqStream> {
        // A tv request missing its season or episode falls through to the movie lookup.
        val embedUrl = if (mediaType == "tv" && season != null && episode != null) {
            "https://vaplayer.ru/embed/tv/$id/$season/$episode"
        } else {
            // If either lookup step returns null, no streams are returned.
            val imdbId = tmdbHelper.fetchDetails(id, mediaType)?.let { tmdbHelper.searchImdbId(it.title, it.year?.toString()) } ?: return emptyList()
            "https://vaplayer.ru/embed/movie/$imdbId"
        }

        AppLogger.log("D", TAG, "embed: $embedUrl")

        // A null extraction result also ends with an empty list.
        val result = RequestGate.permit.withPermit {
            // Low-RAM devices get an 18 second timeout instead of 25.
            extractor.extract(
                context = context,
                embedUrl = embedUrl,
                matcher = MediaUrlMatcher::matches,
                headers = mapOf("Referer" to "https://vidapi.ru/"),
                navigationHosts = NAVIGATION_HOSTS,
                timeoutMs = if (StreamQualityLabeler.isLowRamDevice(context)) 18_000L else 25_000L,
            )
        } ?: return emptyList()

        val streams = withContext(Dispatchers.IO) {
            PlatformCollector.collect(playlists, result, name)
        }
        AppLogger.log("D", TAG, "resolved ${streams.size} source(s) ${streams.map { it.url }} from ${result.source}")
        return streams
    }

    companion object {
        private const val TAG = "VidApi"
        private val NAVIGATION_HOSTS = setOf(
            "vaplayer.ru",
            "nextgencloudfabric.com",
            "streamdata.vaplayer.ru",
            "startupfundinglab.site",
            "empoweredfreelancerhub.site",
            "vidapi.ru",
            "vidapi.cloud",
        )
    }
}
