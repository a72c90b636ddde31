/*
 * Maps an integer kind to one view model operation so a single callable type can serve as many
 * no-argument callbacks. Four kinds run synchronously, cancelling a job and putting a fresh
 * default into a state flow. Every other kind starts a coroutine in viewModelScope that calls
 * runAction with a fixed code.
 */
package app.ui.debrid

import androidx.lifecycle.viewModelScope
import app.coroutine2.AllDebridState
import app.coroutine2.AuthState
import app.coroutine2.RealDebridState
import app.coroutine2.StreamingServicesViewModel
import app.coroutine2.TraktState
import kotlinx.coroutines.launch

// Each kind either cancels a service's job and resets its state, or launches one of the view model's actions.
internal class ViewModelAction(
    private val viewModel: StreamingServicesViewModel,
    private val kind: Int,
) : () -> Unit {
    /**
     * Returns at once, because launched work runs later and is cancelled with viewModelScope when
     * the view model is cleared.
     */
    override fun invoke() {
        with(viewModel) {
            // Kind and runAction code differ: for example, kind 9 passes 1. Any kind outside 0–14,
            // negative ones included, takes the else branch with code 12.
            when (kind) {
                // The safe call skips cancel when the job is null, but the state is reset either
                // way.
                0 -> { syncJob?.cancel(); allDebridStateFlow.value = AllDebridState() }
                1 -> viewModelScope.launch { runAction(viewModel, 8) }
                2 -> viewModelScope.launch { runAction(viewModel, 11) }
                3 -> { historyJob?.cancel(); historyStateFlow.value = AuthState() }
                4 -> viewModelScope.launch { runAction(viewModel, 6) }
                5 -> viewModelScope.launch { runAction(viewModel, 4) }
                6 -> viewModelScope.launch { runAction(viewModel, 7) }
                7 -> viewModelScope.launch { runAction(viewModel, 9) }
                8 -> { scrobbleJob?.cancel(); realDebridStateFlow.value = RealDebridState() }
                9 -> viewModelScope.launch { runAction(viewModel, 1) }
                10 -> viewModelScope.launch { runAction(viewModel, 10) }
                11 -> { activeJob?.cancel(); traktSyncStateFlow.value = TraktState() }
                12 -> viewModelScope.launch { runAction(viewModel, 5) }
                13 -> viewModelScope.launch { runAction(viewModel, 3) }
                14 -> viewModelScope.launch { runAction(viewModel, 2) }
                else -> viewModelScope.launch { runAction(viewModel, 12) }
            }
        }
    }
}
