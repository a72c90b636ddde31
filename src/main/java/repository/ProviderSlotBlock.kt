/*
 * The block that j0_2's runProviderWithSlot waits on for at most 120 s: one provider's streams for
 * a movie, sent to the producer channel as that provider's result; true when the channel took it.
 */
package repository

import app.anime.provider.ProviderResult
import com.app.mlounge.data.providers.StreamProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope

class ProviderSlotBlock(
    private val repository: ChqRepository,
    private val provider: StreamProvider,
    private val tmdbId: String,
    private val channel: ProducerScope<Any?>,
    continuation: Any?,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val streams = provider.resolveStreams(tmdbId, "movie", null, null)
        return channel.trySend(ProviderResult(provider.name, streams, null, true)).isSuccess
    }
}
