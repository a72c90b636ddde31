/*
 * Takes a value from a settings control, casts it to the type that caseIndex expects, and updates
 * a shared StateHolder. It then launches a coroutine in the view model's scope to apply the value,
 * or, for the confirmation case, calls setConfirmed on the view model directly. Launches are not
 * awaited, so invoke returns before any update finishes.
 */
package app.settings

import androidx.lifecycle.viewModelScope
import app.coroutine.StateHolder
import app.coroutine2.FloatUpdateLambda
import app.coroutine2.NtvSyncLambda
import app.coroutine2.SettingsViewModel
import kotlinx.coroutines.launch

// caseIndex selects which setting this callback updates.
class ValueChangeHandler(
    val viewModel: SettingsViewModel,
    val state: StateHolder<Any?>,
    val caseIndex: Int,
) : (Any?) -> Unit {

    override fun invoke(argument: Any?) {
        when (caseIndex) {
            0 -> {
                // The cast throws ClassCastException if the control passes anything other than a
                // String.
                val input = argument as String
                // Only this case stores the input itself, and it does so before launching. Later
                // cases clear the flag to false after launching.
                state.value = input
                viewModel.viewModelScope.launch(block = NtvSyncLambda(viewModel, input, null, 5))
            }

            1 -> {
                val input = argument as String
                viewModel.viewModelScope.launch(block = NtvSyncLambda(viewModel, input, null, 3))
                // The flag is cleared as soon as the coroutine starts, not when NtvSyncLambda
                // completes.
                state.value = false
            }

            2 -> {
                val input = argument as Float
                viewModel.viewModelScope.launch(block = FloatUpdateLambda(viewModel, input, null, 0))
                state.value = false
            }

            3 -> {
                val input = argument as String
                viewModel.viewModelScope.launch(block = NtvSyncLambda(viewModel, input, null, 2))
                state.value = false
            }

            else -> {
                // Every index other than 0 to 3 lands here. A false argument leaves both the view
                // model and the state untouched.
                val input = argument as Boolean
                if (input) {
                    viewModel.setConfirmed(true)
                    state.value = false
                }
            }
        }
    }
}
