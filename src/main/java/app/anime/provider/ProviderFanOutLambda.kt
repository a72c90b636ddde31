/*
 * Gathers TV streams for one query from every provider the repository returns, querying all of
 * them in parallel in the caller's scope and merging their lists.
 */
package app.anime.provider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.first

internal class ProviderFanOutLambda(
    private val repo: AnimeRepository,
    private val forceFresh: Boolean,
    private val query: String,
    private val season: Int,
    private val episode: Int
) {
    suspend fun run(
        scope: CoroutineScope
    ): List<StreamSource> {
        val enabledSearchQueries = !repo.settings.searchFlow.first().isNullOrBlank()
        val providers = repo.search("tv", forceFresh, enabledSearchQueries)

        // Each provider runs in its own async, and awaitAll waits for every one of them. A null
        // result becomes an empty list, so the merged list keeps provider order. For example,
        // results of [a], null and [b, c] give [a, b, c].
        return providers
            .map { provider ->
                scope.async {
                    TimedProviderSearchLambda(provider, query, season, episode).run()
                }
            }
            .awaitAll()
            .flatMap { it ?: emptyList() }
    }
}
