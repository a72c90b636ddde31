/*
 * Implements Function0<Unit>, so one instance serves as a () -> Unit click handler, and each kind
 * value maps to a single ViewModel call.
 */
package app.detail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.coroutine2.LiveTvViewModel

/**
 * Click action for the live TV filters, chosen by [kind]:
 * 0 clears the pending error, 1 starts a refresh, 2 clears the sports
 * server selection, any other value clears the group selection and
 * reapplies the group filter.
 */
class LiveTvClickAction(val viewModel: LiveTvViewModel, val kind: Int) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> viewModel.pendingError.value = null
            // manualRefresh runs in viewModelScope, so it outlives the clicking composable and is
            // cancelled with the ViewModel.
            1 -> viewModel.viewModelScope.launch { viewModel.manualRefresh() }
            2 -> viewModel.selectedSportsServer.value = null
            else -> {
                viewModel.selectedGroup.value = null
                // The group is cleared before applyGroupFilter runs, so the filter sees no
                // selected group.
                viewModel.applyFilters()
            }
        }
    }
}
