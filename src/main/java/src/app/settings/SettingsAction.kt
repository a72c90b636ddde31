/*
 * Runs one settings action, chosen by mode, when invoked. Modes 0 to 2 set the source type to m3u,
 * xtream or local. Mode 3 launches ClearCacheAction in the view model's scope, and any other mode
 * launches DispatchingLambda with code 13.
 */
package app.settings

import androidx.lifecycle.viewModelScope
import app.config.DispatchingLambda
import app.coroutine2.ClearCacheAction
import app.coroutine2.SettingsViewModel2
import kotlinx.coroutines.launch

class SettingsAction(
    private val mode: Int,
    private val viewModel: SettingsViewModel2,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> viewModel.setSourceType("m3u")
            1 -> viewModel.setSourceType("xtream")
            2 -> viewModel.setSourceType("local")
            3 -> { viewModel.viewModelScope.launch(block = ClearCacheAction(viewModel)) }
            else -> { viewModel.viewModelScope.launch(block = DispatchingLambda(viewModel, 13)) }
        }
    }
}
