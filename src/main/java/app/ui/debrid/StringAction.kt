/*
 * Passes a string callback's input to runStringAction in viewModelScope, with the code chosen by
 * kind.
 */
package app.ui.debrid

import androidx.lifecycle.viewModelScope
import app.coroutine2.StreamingServicesViewModel
import kotlinx.coroutines.launch

internal class StringAction(
    private val viewModel: StreamingServicesViewModel,
    private val kind: Int,
) : (String) -> Unit {
    override fun invoke(input: String) {
        with(viewModel) {
            // Kind 0 sends code 2, kind 1 sends 1, and any other kind sends 0, while input is
            // forwarded unchanged.
            when (kind) {
                0 -> viewModelScope.launch { runStringAction(viewModel, 2, input) }
                1 -> viewModelScope.launch { runStringAction(viewModel, 1, input) }
                else -> viewModelScope.launch { runStringAction(viewModel, 0, input) }
            }
        }
    }
}
