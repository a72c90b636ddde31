/*
 * Runs one round of paged search across every content category the caller enabled, appending each
 * category's next page of results to the matching state held on SearchViewModel. Categories are
 * queried one after another in a fixed order. Each reads its own page counter or cursor from the
 * view model and writes back the new position, so repeated calls walk forward through the results.
 * Every category has its own try block: an ordinary failure drops only that category's update,
 * while cancellation propagates out. The view model's loading flag is raised for the whole run and
 * lowered in the finally block.
 */
package app.coroutine2

import com.app.mlounge.data.providers.DurationFilter
import kotlinx.coroutines.flow.first
import java.util.concurrent.CancellationException

/**
 * Holds one query and the set of category switches; invoking an instance fetches the next page for
 * every enabled category.
 */
class SearchAllSources(
    private val viewModel: SearchViewModel,
    private val includeMovies: Boolean,
    private val query: String,
    private val includeTvShows: Boolean,
    private val includeAnime: Boolean,
    private val includeSnes: Boolean,
    private val includeSegaGenesis: Boolean,
    private val includeNes: Boolean,
    private val includeMusic: Boolean,
    private val includeAdultVideos: Boolean
) {
    suspend operator fun invoke() {
        val tmdbRepository = viewModel.tmdbRepository
        val settingKeys = viewModel.settingKeys
        val loading = viewModel.loading
        val animeRepository = viewModel.animeRepository

        // Set before any network work and cleared only in the finally below, so it stays true
        // through failing categories until the whole call ends.
        loading.value = true
        try {
            if (includeMovies) {
                try {
                    // A refresh is forced only when both settings are on; with refreshOnSearch
                    // off, refreshMovies is never read.
                    val refreshOnSearch: Boolean = settingKeys.refreshOnSearch().first()
                    val forceRefresh: Boolean =
                        if (refreshOnSearch) settingKeys.refreshMovies().first() else false
                    val result = tmdbRepository.searchMovies(query, nextPage = viewModel.moviesPage + 1, forceRefresh = forceRefresh)
                    // Appending before distinctBy keeps the first occurrence of each id, so items
                    // already held win over repeats: existing ids [1, 2] plus new [2, 3] give [1,
                    // 2, 3].
                    viewModel.movies.value = (viewModel.movies.value + (result.results ?: emptyList())).distinctBy { it.id }
                    // The next call asks for this stored page plus one, so the page reported by
                    // the response, not the one requested, decides where paging resumes.
                    viewModel.setMoviesPage(result.page)
                    viewModel.setMoviesTotalPages(result.totalPages)
                } catch (e: CancellationException) {
                    // Rethrown so cancellation is not swallowed by the generic catch below, which
                    // would let the remaining categories keep running after the caller cancelled.
                    throw e
                } catch (e: Exception) {
                }
            }
            if (includeTvShows) {
                try {
                    val result = tmdbRepository.searchTvShows(query, nextPage = viewModel.tvShowsPage + 1)
                    viewModel.tvShows.value = (viewModel.tvShows.value + (result.results ?: emptyList())).distinctBy { it.id }
                    viewModel.setTvShowsPage(result.page)
                    viewModel.setTvShowsTotalPages(result.totalPages)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                }
            }
            if (includeAnime) {
                try {
                    val response = animeRepository.searchAnime(query, viewModel.animePage + 1)
                    val data = response.data
                    viewModel.anime.value = (viewModel.anime.value + (data?.items ?: emptyList()))
                        .distinctBy { it.id }
                    // With no data in the response the counter still advances by one, so the same
                    // page is not requested again on the next call.
                    viewModel.setAnimePage(data?.page ?: (viewModel.animePage + 1))
                    // A null data object or null flag counts as no further pages.
                    viewModel.setAnimeHasMore(data?.hasNextPage == true)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                }
            }

            // ── Retro games search ─────────────────────────────────────────
            if (includeSnes) {
                try {
                    // The platform string selects which console's games are searched; page and
                    // total handling matches the movie branch.
                    val result = animeRepository
                        .searchGames(platform = "snes", query = query, page = viewModel.snesPage + 1)
                    viewModel.snesGames.value = (viewModel.snesGames.value + (result.results ?: emptyList())).distinctBy { it.id }
                    viewModel.setSnesPage(result.page)
                    viewModel.setSnesTotalPages(result.totalPages)
                } catch (e: CancellationException) { throw e
                } catch (_: Exception) {}
            }

            if (includeSegaGenesis) {
                try {
                    val result = animeRepository
                        .searchGames(platform = "sega-genesis", query = query, page = viewModel.genesisPage + 1)
                    viewModel.genesisGames.value = (viewModel.genesisGames.value + (result.results ?: emptyList())).distinctBy { it.id }
                    viewModel.setGenesisPage(result.page)
                    viewModel.setGenesisTotalPages(result.totalPages)
                } catch (e: CancellationException) { throw e
                } catch (_: Exception) {}
            }

            if (includeNes) {
                try {
                    val result = animeRepository
                        .searchGames(platform = "nes", query = query, page = viewModel.nesPage + 1)
                    viewModel.nesGames.value = (viewModel.nesGames.value + (result.results ?: emptyList())).distinctBy { it.id }
                    viewModel.setNesPage(result.page)
                    viewModel.setNesTotalPages(result.totalPages)
                } catch (e: CancellationException) { throw e
                } catch (_: Exception) {}
            }

            // ── Music search ───────────────────────────────────────────────────
            if (includeMusic) {
                try {
                    // Music pages by cursor rather than page number, and results are appended
                    // without removing duplicate albums.
                    val result = viewModel.providerRegistry
                        .search(query = query, itemType = "albums", cursor = viewModel.albumsCursor)
                    val mergedAlbums =
                        viewModel.albums.value + result.albums
                    viewModel.albums.value = mergedAlbums
                    viewModel.setAlbumsCursor(result.nextCursor)
                    // A null next cursor ends paging and is also the cursor the next call will
                    // pass to the registry.
                    viewModel.setAlbumsHasMore(result.nextCursor != null)
                } catch (e: CancellationException) { throw e
                } catch (_: Exception) {}
            }

            // ── Adult video search ─────────────────────────────────────────────
            // While a duration filter is set, keeps fetching further pages (at most
            // two per call) as long as more pages remain and fewer than 15 videos
            // are loaded.
            if (includeAdultVideos) {
                try {
                    var continuePaging = true
                    var localPagesFetched = 0
                    val maxLocalPages = 2
                    // The first request always happens; the loop below only decides whether to
                    // fetch more pages in this same call.
                    var result = animeRepository.searchVideosByCategory(
                        category = viewModel.categoryRequest.value,
                        query = query,
                        page = viewModel.adultPage + 1,
                    )
                    while (continuePaging) {
                        val batch = result?.videos ?: emptyList()
                        if (batch.isEmpty()) {
                            // An empty batch pins the last page to the current page, marking the
                            // end without advancing the page counter.
                            viewModel.adultLastPage = viewModel.adultPage
                            break
                        }
                        viewModel.setAdultVideos(
                            (viewModel.adultVideos.value + batch).distinctBy { it.id }
                        )
                        viewModel.setAdultPage(result?.page ?: (viewModel.adultPage + 1))
                        viewModel.adultLastPage = result?.totalPages ?: viewModel.adultPage
                        // Counts pages fetched within this call only, capping them at
                        // maxLocalPages.
                        localPagesFetched++
                        continuePaging = viewModel.durationFilter.value != DurationFilter.ALL &&
                            localPagesFetched < maxLocalPages &&
                            viewModel.adultPage < viewModel.adultPageLimit &&
                            viewModel.adultVideos.value.size < 15
                        // Extra pages are fetched only while a duration filter other than ALL is
                        // set. For example, with a filter set, page 3 of a limit of 10 and 8
                        // videos after the first batch, a second page is fetched. After that
                        // localPagesFetched is 2 and the loop stops whatever the count.
                        if (!continuePaging) break
                        result = animeRepository.searchVideosByCategory(
                            category = viewModel.categoryRequest.value,
                            query = query,
                            page = viewModel.adultPage + 1,
                        )
                    }
                    // Reached only if every fetch in the loop succeeded, since any exception jumps
                    // to the catch and skips it.
                    viewModel.finishAdultSearch()
                } catch (e: CancellationException) { throw e
                } catch (_: Exception) {}
            }
        } finally {
            // Also runs when cancellation or an exception leaves the try, so the flag is cleared
            // on every exit.
            loading.value = false
        }
    }
}
