/*
 * The stream side's IO tasks, chosen by kind. Kind 2 is DeezerMusic.fetchTracks: one page of the
 * tracks under a catalogue path (with the search query q when it is not blank) from an index, as
 * the tracks and whether more pages may follow. Kind 6: an anime episode's streams on one server
 * and category (the repository, the episode id, the server and "sub" or "dub") from the anime
 * source. Kind 0 is one-click play's probe of a candidate (the repository, the probe client, the
 * URL and its stream): "ok" when the URL answers a request with the stream's headers, else what
 * went wrong.
 */
package app.player

import app.anime.provider.AnimeRepository
import app.data.stream.DeezerMusic
import com.app.mlounge.data.remote.model.ChqStream
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient
import okhttp3.Request
import kotlin.coroutines.coroutineContext

class FetchSourcesLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    constructor(repository: AnimeRepository, client: OkHttpClient, url: String, stream: ChqStream) :
        this(repository, client, url, stream, null, 0)

    /** Runs the task in the caller's coroutine. */
    suspend fun invoke(): Any? = invoke(CoroutineScope(coroutineContext))

    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (kind == 0) {
            return try {
                val request = Request.Builder().url(third as String).apply { (fourth as ChqStream).headers?.forEach { (k, v) -> header(k, v) } }.build()
                (second as OkHttpClient).newCall(request).execute().use { if (it.isSuccessful) "ok" else "HTTP ${it.code}" }
            } catch (e: Exception) {
                e.message ?: e.toString()
            }
        }
        if (kind == 6) return (first as AnimeRepository).scraper.getEpisodeSources(second as String, third as String, fourth as String)
        val music = third as DeezerMusic
        val query = second as String
        val (items, more) = music.getTrackPage(fourth as String, (first as? Number)?.toInt() ?: 0, if (query.isBlank()) emptyMap() else mapOf("q" to query))
        return items.mapNotNull { DeezerMusic.parseTrack(it, null, null) } to more
    }
}
