/*
 * The IO block of j0_2's loadServers: one of the anime scraper's lookups for an id, picked by kind
 * as AnimeFetchLambda picks it (0 an anime's detail, 1 an episode's servers, any other its
 * episodes), under the name and argument order that j0_2 gives it.
 */
package repository

import app.anime.provider.AnimeFetchLambda
import kotlinx.coroutines.CoroutineScope

class ServersBlock(
    private val kind: Int,
    private val id: String,
    continuation: Any?,
    private val repository: ChqRepository,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = AnimeFetchLambda(repository, id, kind)()
}
