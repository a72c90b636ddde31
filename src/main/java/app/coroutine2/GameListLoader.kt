/*
 * Runs one of four suspend jobs against a LibraryViewModel's mutable state, chosen by the integer
 * passed at construction. Both page loads read the platform slug, query and genre from the view
 * model. They then run GamesPageLambda on Dispatchers.IO and write the games, page
 * count and current page back. Each page load sets a flag at the start and clears it in finally,
 * so the flag is reset even when loading throws. Appending relies on currentPage having been set
 * by an earlier first-page load.
 */
package app.coroutine2

import app.anime.provider.AnimeSearchLambda
import app.anime.provider.GameStats
import app.anime.provider.GamesPageLambda
import app.logging.NetworkMonitor
import app.sort.SortComparator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.withContext

/**
 * Work run for [LibraryViewModel], chosen by [caseIndex]:
 * 0 re-collects the network flow, 1 loads the first page of games,
 * 2 appends the next page, anything else loads the platform stats.
 */
class GameListLoader(
    private val viewModel: LibraryViewModel,
    private val caseIndex: Int
) {
    suspend operator fun invoke() {
        when (caseIndex) {
            // drop(1) skips the flow's first emission, so only later values reach
            // PlatformCollector, and collect keeps this call suspended for as long as the flow
            // stays active.
            0 -> NetworkMonitor.onlineFlow.drop(1).collect(
                collector = PlatformCollector(viewModel, 0)
            )

            1 -> {
                viewModel.mutableLoading.value = true
                // Clears any earlier error message before loading, so a stale message does not
                // remain after a successful load.
                viewModel.mutableDetail.value = null

                try
                {
                    val platformSlug   = viewModel.mutablePlatform.value.id
                    val query          = viewModel.mutableQuery.value
                    val genre          = viewModel.mutableGenre.value
                    val lambdaResult   = withContext(
                        Dispatchers.IO,
                        GamesPageLambda(
                            repository = viewModel.repository,
                            platform   = platformSlug,
                            page       = 1,
                            query = query,
                            genre = genre
                        )
                    )
                    // The whole list is replaced, with null becoming an empty list, and
                    // currentPage goes back to 1 so the next append asks for page 2.
                    viewModel.mutableGames.value = lambdaResult.games ?: emptyList()
                    viewModel.pageCount = lambdaResult.totalPages
                    viewModel.currentPage = 1
                }
                catch (exception: Exception)
                {
                    // On failure the previous games, pageCount and currentPage stay as they were,
                    // and only the message is set, with a default text when the exception carries
                    // none.
                    viewModel.mutableDetail.value = exception.message ?: "Failed to load games"
                }
                finally
                {
                    viewModel.mutableLoading.value = false
                }
            }

            2 -> {
                val sourceFlow = viewModel.mutableGames

                viewModel.mutableLoadingMore.value = true

                try
                {
                    val platformSlug   = viewModel.mutablePlatform.value.id
                    // For example, after a first load currentPage is 1, so this requests page 2;
                    // currentPage only advances on success, so a failed append asks for the same
                    // page again.
                    val nextPageIndex  = viewModel.currentPage + 1
                    val query          = viewModel.mutableQuery.value
                    val genre          = viewModel.mutableGenre.value
                    val lambdaResult   = withContext(
                        Dispatchers.IO,
                        GamesPageLambda(
                            repository = viewModel.repository,
                            platform   = platformSlug,
                            page       = nextPageIndex,
                            query = query,
                            genre = genre
                        )
                    )

                    // Skip games that are already in the list
                    val existingIds = sourceFlow.value
                        .map { it.id }
                        .toSet()

                    // Filters by f(): if existing ids are {1, 2} and the page returns ids 2 and 3,
                    // only the game with id 3 is appended; duplicates inside the new page itself
                    // are not removed.
                    val newGames = (lambdaResult.games ?: emptyList())
                        .filter { it.id !in existingIds }

                    sourceFlow.value = sourceFlow.value + newGames
                    viewModel.currentPage++
                }
                catch (_: Exception) {}
                finally          { viewModel.mutableLoadingMore.value = false }
            }

            else -> {
                 val result = try {
                        val slug = viewModel.mutablePlatform.value.id
                        withContext(Dispatchers.IO) { AnimeSearchLambda(viewModel.repository, slug, 0)() as GameStats }
                        }
                        catch (_: Exception)
                        {
                            // If the stats fetch throws, invoke returns early and leaves the
                            // selected rom, favorites and recent lists unchanged.
                            return
                        }
                        try {
                            viewModel.mutableSelectedRom.value = result
                            // Favorites are the keys of b()'s entries ordered by
                            // SortComparator(14), and recent are a()'s keys in descending order.
                            // An exception here is swallowed, so fields already assigned above
                            // keep their new values.
                            viewModel.mutableFavorites.value = result.downloads?.entries?.sortedWith(SortComparator(14))?.map { it.key } ?: emptyList()
                            viewModel.mutableRecent.value = result.added?.keys?.sortedDescending()?.toList() ?: emptyList()
                        } catch (_: Exception) { }

             }
        }
    }
}
