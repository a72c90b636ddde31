/*
 * The search's state as DispatchFunction (kind 10) resets it: SearchViewModel.uiState holds the
 * query, and setting a SearchUiState searches its query anew, so a fresh one (an empty query)
 * stops the running search and clears every category's results and pages.
 */
package app.coroutine2

class SearchUiState(val query: String = "") {
    class Holder(private val viewModel: SearchViewModel) {
        var value: SearchUiState
            get() = SearchUiState(viewModel.query.value)
            set(state) {
                viewModel.searchJob?.cancel()
                viewModel.search(state.query)
            }
    }
}
