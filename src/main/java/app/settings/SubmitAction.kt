/*
 * A zero-argument callback that launches AppTaskLambda in the supplied scope with the captured
 * context, text, view model and state. It returns as soon as the coroutine is started.
 */
package app.settings

import android.content.Context
import app.config.AppTaskLambda
import app.coroutine.StateHolder
import app.coroutine2.SettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SubmitAction(
    val scope: CoroutineScope,
    val context: Context,
    val text: String,
    val viewModel: SettingsViewModel,
    val state: StateHolder<Any?>
) : () -> Unit {

    override fun invoke() {
        scope.launch(block = AppTaskLambda(context, text, viewModel, state, null, 3))
    }
}
