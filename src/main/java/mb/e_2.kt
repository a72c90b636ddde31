/*
 * The coroutine body of an anime's source search over the internal stream providers, which
 * MultiTaskLambda's case 6 launches in the producer scope: it runs StreamProducer, which sends
 * each provider's result to the producer channel.
 */
package mb

import app.anime.provider.AnimeRepository
import app.anime.provider.ProviderResult
import app.anime.provider.StreamProducer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlin.coroutines.Continuation

@Suppress("UNCHECKED_CAST")
class e_2(
    private val repository: AnimeRepository,
    private val animeId: String,
    private val producerScope: ProducerScope<*>,
    private val seasonNumber: Int?,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        StreamProducer(repository, animeId, producerScope as ProducerScope<ProviderResult>, seasonNumber).produce(scope)
}
