/*
 * MultiTaskLambda: the game library's page load as the block that GameListLoader runs on the IO
 * dispatcher. It asks the games API for one page of a platform's games, 20 a page, narrowed by the
 * query (the library's selected item) and the genre (its failure value) when they are set, as
 * MultiTaskLambda.kt's fetchGames does.
 */
package app.anime.provider

import kotlinx.coroutines.CoroutineScope

class MultiTaskLambda(
    private val repository: AnimeRepository,
    private val platform: String,
    private val page: Int,
    private val config: String?,
    private val failure: String?,
) : suspend (CoroutineScope) -> GamesPage {
    override suspend fun invoke(scope: CoroutineScope): GamesPage =
        repository.api.getGames(platform, page, 20, config?.trim()?.ifEmpty { null }, failure?.ifEmpty { null })
}
