/*
 * A zero-argument callback that launches one coroutine in the view model's scope without waiting
 * for it. Index 0 loads detail from args.url. Index 1 runs AsyncActionLambda on args.id with true,
 * and any other index runs it with false.
 */
package app.settings

import androidx.lifecycle.viewModelScope
import app.coroutine2.LoadDetailAction
import app.coroutine2.SettingsViewModel
import app.detail2.AsyncActionLambda
import app.model.ActionArgs
import kotlinx.coroutines.launch

class ActionDispatcher(
    val viewModel: SettingsViewModel,
    val args: ActionArgs,
    val caseIndex: Int
) : () -> Unit {

    override fun invoke() {
        when (caseIndex) {
            0 -> viewModel.viewModelScope.launch(block = LoadDetailAction(viewModel, args.url, null, 0))
            1 -> viewModel.viewModelScope.launch(block = AsyncActionLambda(viewModel, args.id, true, null))
            else -> viewModel.viewModelScope.launch(block = AsyncActionLambda(viewModel, args.id, false, null))
        }
    }
}
