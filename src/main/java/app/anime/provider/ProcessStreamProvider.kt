/*
 * One internal provider's part in an anime's source search (StreamProducer): the provider's
 * streams for the show's episode, by the show's TMDB id, sent to the producer channel as that
 * provider's result. StreamProducer's seasonNumber is the episode that one-click play passes
 * (ChqStreamFetcher), so the provider is asked for that episode of the show's first season.
 */
package app.anime.provider

import com.app.mlounge.data.providers.StreamProvider
import kotlinx.coroutines.channels.ProducerScope

/** A provider that fails sends no streams and success false; one that answers sends success true. */
internal suspend fun processStreamProvider(provider: StreamProvider, tmdbId: String, episode: Int?, scope: ProducerScope<ProviderResult>) {
    val streams = TimedProviderSearchLambda(provider, tmdbId, 1, episode ?: 1).run()
    scope.send(ProviderResult(provider.name, streams.orEmpty(), null, streams != null))
}
