/*
 * GamesPageLambda: the game library's page load as the block that GameListLoader runs on the IO
 * dispatcher. It asks the games API for one page of a platform's games, 20 a page, narrowed by the
 * query and the genre when they are set, as AnimeRepository.fetchGames does.
 */
package app.anime.provider

import kotlinx.coroutines.CoroutineScope

class GamesPageLambda(
    private val repository: AnimeRepository,
    private val platform: String,
    private val page: Int,
    private val query: String?,
    private val genre: String?,
) : suspend (CoroutineScope) -> GamesPage {
    override suspend fun invoke(scope: CoroutineScope): GamesPage =
        repository.api.getGames(platform, page, 20, query?.trim()?.ifEmpty { null }, genre?.ifEmpty { null })
}
