/*
 * Suspend bodies that fetch a source's data, picked by kind; the constructor's four slots hold
 * what each body reads. Kind 6: an anime episode's streams on one server and category (the
 * repository, the episode id, the server and "sub" or "dub") from the anime source.
 */
package app.player

import app.anime.provider.AnimeRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FetchSourcesLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    continuation: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        6 -> (first as AnimeRepository).scraper.getEpisodeSources(second as String, third as String, fourth as String)
        else -> throw IllegalStateException("FetchSourcesLambda kind $kind")
    }
}
