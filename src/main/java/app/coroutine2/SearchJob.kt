/*
 * The search screen's adult search, launched in the view model's scope: kinds 0 (category
 * changed) and 3 (mode changed) start the search of the text over from its first page; kind 2
 * (the new mode itself) applies the filters to the videos already loaded. Kind 5 (SearchFilterAction,
 * a filter mode with no results yet) searches the text in that mode's category.
 */
package app.coroutine2

import kotlinx.coroutines.CoroutineScope

class SearchJob(
    private val viewModel: SearchViewModel,
    private val text: String,
    continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: SearchViewModel, text: String, kind: Int) : this(viewModel, text, null, kind)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        when (kind) {
            2 -> viewModel.applyFilters()
            5 -> viewModel.searchMode(text)
            else -> viewModel.searchAdult(text)
        }
    }
}
