/*
 * The block that j0_2's loadServers launches for each server an anime episode plays from: that
 * server's streams in one category (sub, dub or raw) from the anime source, sent to the producer
 * channel as one result numbered by the server's position (fetchSources).
 */
package anime

import app.anime.provider.ProviderResult
import app.download.fetchSources
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import repository.ChqRepository

class ServerStreamBlock(
    private val repository: ChqRepository,
    private val episodeId: String,
    private val server: String,
    private val category: String,
    private val channel: ProducerScope<*>,
    private val index: Int,
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) =
        fetchSources(repository, episodeId, server, category, channel as ProducerScope<ProviderResult>, index)
}
