/*
 * The TV screen view model's page jobs. Kind 1 follows the stored default sort and reloads when it
 * changes; kind 2 appends the next page; kind 3 replaces the list with the first page. A page is a
 * TMDB TV search when a query is set, else TMDB's discover list in the current sort order, genre, year
 * and adult-titles filter.
 */
package app.ref

import app.coroutine2.TvDetailViewModel
import com.app.mlounge.data.remote.model.TmdbPagedResponse
import com.app.mlounge.data.remote.model.TmdbTvShow

class PageLoadLambda(private val kind: Int, private val viewModel: TvDetailViewModel) {
    suspend fun run() {
        val vm = viewModel
        when (kind) {
            1 -> vm.updateEvents.collect { sort ->
                if (!sort.isNullOrBlank() && sort != vm._sortOrder.value) {
                    vm._sortOrder.value = sort
                    vm.loadFirstPage()
                }
            }
            2 -> {
                vm._isLoadingMore.value = true
                try {
                    val page = load(vm.currentPage + 1)
                    vm._shows.value = (vm._shows.value + page.results).distinctBy { it.id }
                } catch (e: Exception) {
                    if (e is kotlinx.coroutines.CancellationException) throw e
                    vm._error.value = e.message ?: "Failed to load more shows"
                } finally {
                    vm._isLoadingMore.value = false
                }
            }
            else -> {
                vm._isLoading.value = true
                try {
                    vm._shows.value = load(1).results
                    vm._error.value = null
                } catch (e: Exception) {
                    if (e is kotlinx.coroutines.CancellationException) throw e
                    vm._error.value = e.message ?: "Failed to load shows"
                } finally {
                    vm._isLoading.value = false
                }
            }
        }
    }

    private suspend fun load(page: Int): TmdbPagedResponse<TmdbTvShow> {
        val api = viewModel.tvRepository.api
        val query = viewModel._searchQuery.value
        val result = if (!query.isNullOrBlank()) api.searchTvShows(query, page)
            else api.discoverTv(page, viewModel._sortOrder.value, viewModel.todayAirDate(), viewModel._genre.value?.id,
                viewModel._year.value, viewModel._includeAdult.value)
        viewModel.currentPage = result.page
        viewModel.totalPages = result.totalPages
        return result
    }
}
