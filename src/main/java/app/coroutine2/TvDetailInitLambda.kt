/*
 * The TV screen view model's start jobs: kind 7 loads TMDB's TV genres, kind 6 reloads the first
 * page whenever the user's sort setting changes after the first value.
 */
package app.coroutine2

import kotlinx.coroutines.flow.drop

class TvDetailInitLambda(private val kind: Int, private val viewModel: TvDetailViewModel) {
    suspend fun run() {
        when (kind) {
            7 -> viewModel._genres.value = runCatching { viewModel.tvRepository.api.getTvGenres().genres.orEmpty() }.getOrElse { emptyList() }
            else -> viewModel.distinctEvents.drop(1).collect { viewModel.loadFirstPage() }
        }
    }
}
