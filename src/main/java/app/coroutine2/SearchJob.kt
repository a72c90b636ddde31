/*
 * The search screen's adult search, launched in the view model's scope: kinds 0 (category
 * changed) and 3 (mode changed) start the search of the text over from its first page; kind 2
 * (the new mode itself) applies the filters to the videos already loaded.
 */
package app.coroutine2

import kotlinx.coroutines.CoroutineScope

class SearchJob(
    private val viewModel: SearchViewModel,
    private val text: String,
    continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 2) viewModel.applyFilters() else viewModel.searchAdult(text)
    }
}
