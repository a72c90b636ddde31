/*
 * Builds a list of candidate streams for one title based on its category, then tries them in order
 * and sends the first that resolves and passes a probe. All progress and outcomes go out over the
 * channel in a fixed order: one loading event, then one progress event per stream attempted, then
 * either a single click action or a single error result. Adult items are never probed. Movie and
 * tv streams come from helper producers, and anime streams are collected from a flow into a local
 * list. An unknown category yields no streams and ends with an error.
 */
package app.anime.provider

import app.compat.AppHelpers
import app.config.StateCollector
import app.coroutine.MultiTaskLambda
import app.logging.AppLogger
import app.player.FetchSourcesLambda
import com.app.mlounge.data.remote.model.ChqStream
import com.app.alnezo.data.remote.model.EpornerResolveResponse
import com.app.alnezo.data.remote.model.EpornerSourceDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

internal class ChqStreamFetcher(
    private val repository: ChqRepository,
    private val category: String,
    private val mediaId: String,
    private val season: Int,
    private val episode: Int,
    private val primaryTitle: String?,
    private val secondaryTitle: String
) {

    /**
     * Returns right after sending a click action, so at most one stream is ever offered.
     */
    suspend fun fetch(channel: SendChannel<Any>) {
        channel.send(LoadingEvent())
        val adultEnabled = repository.isAdultEnabled()

        val streams: List<ChqStream> = when (category) {
            "adult" -> {
                val site = AppHelpers.siteFromPrefix(mediaId)
                AppLogger.log("D", "ChqRepo", "Adult One-Click: id=$mediaId source=$site")
                val resolved: EpornerResolveResponse? = withContext(Dispatchers.IO) { AdultResolveTask(mediaId, site, repository).invoke() }
                // Merge every per-quality map into one map of direct streams
                val sources = resolved?.sources?.values?.fold(emptyMap<String, EpornerSourceDetail>()) { acc, m -> acc + m } ?: emptyMap()
                AppLogger.log("D", "ChqRepo", "Adult One-Click: found ${sources.size} direct streams")
                sources.map { (src, detail) ->
                    val playUrl = detail.url ?: src
                    ChqStream(playUrl, detail.title ?: "", playUrl, "mp4", "mp4", null, null)
                }
            }
            "movie" -> supervisorScope { MovieStreamProducer(repository, adultEnabled, mediaId).invoke(this) }
            "tv"    -> supervisorScope { TvDetailSource(repository, adultEnabled, mediaId, season, episode).invoke(this) }
            "anime" -> {
                val title = primaryTitle ?: mediaId
                // Only the text before the first " - " is kept; with no separator the whole string
                // is used.
                val subTitle = secondaryTitle.substringBefore(" - ")
                val matchedLinks = ArrayList<ChqStream>()
                channelFlow<Any?> { MultiTaskLambda(repository, title, subTitle, episode, null, 6).invoke(this) }
                    .collect { result -> StateCollector(matchedLinks).emit(result) }
                matchedLinks
            }
            else    -> emptyList()
        }

        if (streams.isEmpty()) { channel.send(ErrorResult("No sources found.")); return }

        // Probe client with tighter timeouts
        val probeClient = repository.httpClient.newBuilder()
            .callTimeout(12, TimeUnit.SECONDS)
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .followRedirects(true)
            .build()

        for ((index, stream) in streams.withIndex()) {
            // Positions are 1-based, so the third of five streams reports 3 of 5; a missing name
            // shows as "Source".
            channel.send(LoadMatchesContinuation(index + 1, streams.size, stream.name ?: "Source"))
            try {
                val url = if (stream.needsResolve == true) repository.resolveStream(stream, null) else stream.url
                if (url.isNullOrBlank()) continue
                // Adult streams are accepted unprobed; others must get exactly "ok" back from the
                // probe.
                val result = if (category == "adult") "ok"
                else withContext(Dispatchers.IO) { FetchSourcesLambda(repository, probeClient, url, stream).invoke() }
                if (result == "ok") { channel.send(ClickAction(stream, url)); return }
            } catch (e: Exception) {
                AppLogger.log("W", "ChqRepo", "Failover: ${stream.name} failed: ${e.message}")
            }
        }
        // Reached only when every stream was skipped, threw, or did not probe "ok".
        channel.send(ErrorResult("All sources failed."))
    }
}
