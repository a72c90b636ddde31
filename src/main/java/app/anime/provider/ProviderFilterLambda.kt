/*
 * Filters the movie providers by name and sends each kept provider's streams into a producer
 * channel as they resolve. run reads the enabled flag and the search setting from the repository,
 * asks it for movie providers, then launches one coroutine per kept provider inside the given
 * producer scope. Each success becomes one ProviderResult with the provider's name; a failure is
 * only logged.
 */
package app.anime.provider

import app.logging.AppLogger
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Keeps the movie providers whose names are in [names] and launches one job per provider in the producer scope.
 */
internal class ProviderFilterLambda(
    private val repo: AnimeRepository,
    private val names: Set<String>,
    private val query: String
) {
    suspend fun run(scope: ProducerScope<ProviderResult>) {
        val force = repo.isEnabled()
        // Search queries count as enabled only when the stored search value is neither null nor
        // blank.
        val enabledSearchQueries = !repo.settings.searchFlow.first().isNullOrBlank()
        val allProviders = repo.search("movie", force, enabledSearchQueries)

        // Providers whose name is not in the set are left out; names that match no provider have
        // no effect.
        allProviders.filter { it.name in names }.forEach { each ->
            scope.launch {
                // A throwing provider is logged and sends nothing, so the other launched providers
                // keep going.
                runCatching {
                    val streams = each.resolveStreams(query, "movie", null, null)
                    val result = ProviderResult(each.name, streams, null, true)
                    scope.send(result)
                }.onFailure { e ->
                    val provider = each.name
                    AppLogger.log(
                        "W",
                        "ChqRepo",
                        "Provider $provider skipped (movie): ${e.message}"
                    )
                }
            }
        }
    }
}
