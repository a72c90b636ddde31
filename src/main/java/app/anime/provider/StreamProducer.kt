/*
 * Resolves an anime's episode-server URL on the IO dispatcher, then launches one coroutine per
 * internal anime provider in the given scope, passing each the URL, season and shared producer
 * scope. produce does not wait for those coroutines, so their lifetime follows the scope argument.
 * If no URL resolves, every listed provider name gets an empty, failed result instead.
 */
package app.anime.provider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class StreamProducer(
        private val repository: AnimeRepository,
        private val animeId: String,
        private val producerScope: ProducerScope<ProviderResult>,
        private val seasonNumber: Int?
    ) {

        suspend fun produce(scope: CoroutineScope) {
             val animeUrl = withContext(Dispatchers.IO) {
                repository.getAnimeEpisodeServers(animeId)
            }

            if (animeUrl != null) {
                val providers = repository.search("anime", false, false)
                // The jobs returned by map are discarded, so nothing here joins or cancels them.
                providers.map { provider ->
                    scope.launch {
                        processStreamProvider(provider, animeUrl, seasonNumber, producerScope)
                    }
                }
            } else {
                // Without a resolved URL every provider reports an empty, failed result.
                repository.providers.forEach { providerName ->
                    producerScope.send(ProviderResult(providerName, emptyList(), success = false, animeSubtitles = null))
                }
            }
        }
    }
