/*
 * Handles a filter action in one of two ways, chosen by kind. When kind is 1, it switches the view
 * model's filter mode to argument. It then starts a new search only if the query has at least two
 * characters and the cached results for that mode are empty. Any other kind hands argument to
 * selectFilter.
 */
package app.ui.browse

import androidx.lifecycle.viewModelScope
import app.coroutine2.SearchJob
import app.coroutine2.SearchViewModel
import kotlinx.coroutines.launch

class SearchFilterAction(
    private val viewModel: SearchViewModel,
    private val argument: Int,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        if (kind == 1) {
            // Choosing the mode that is already active does nothing, so a repeat tap never
            // restarts a search.
            if (viewModel.filterMode.value != argument) {
                viewModel.filterMode.value = argument
                val query = viewModel.queryText.value
                if (query.length >= 2) {
                    val needsSearch = when (argument) {
                        0 -> viewModel.results0.value.isEmpty()
                        1 -> viewModel.results1.value.isEmpty()
                        2 -> viewModel.results2.value.isEmpty()
                        // Mode 3 keeps a result list per tab: for example, argument 3 with tabMode
                        // 1 checks results3One. Any tabMode other than 0 or 1 checks results3Two.
                        3 -> when (viewModel.tabMode.value) {
                            0 -> viewModel.results3Default.value.isEmpty()
                            1 -> viewModel.results3One.value.isEmpty()
                            else -> viewModel.results3Two.value.isEmpty()
                        }
                        4 -> viewModel.results4.value.isEmpty()
                        5 -> viewModel.results5.value.isEmpty()
                        6 -> viewModel.results6.value.isEmpty()
                        else -> true
                    }
                    if (needsSearch) {
                        // The previous job is cancelled before the new one replaces it in
                        // searchJob.
                        viewModel.searchJob?.cancel()
                        viewModel.searchJob = viewModel.viewModelScope.launch {
                            SearchJob(viewModel, query, 5)()
                        }
                    }
                }
            }
        } else {
            viewModel.selectFilter(argument)
        }
    }
}
