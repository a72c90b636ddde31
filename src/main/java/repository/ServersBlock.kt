/*
 * The IO block of androidx.lifecycle.j0_2's loadServers (kind 1): the servers that an anime
 * episode plays from, by audio (sub, dub, raw), from the anime source.
 */
package repository

import kotlinx.coroutines.CoroutineScope

class ServersBlock(
    private val kind: Int,
    private val episodeId: String,
    continuation: Any?,
    private val repository: ChqRepository,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = repository.scraper.getAnimeEpisodeServers(episodeId)
}
