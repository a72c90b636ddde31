/*
 * The lists job is launched without a handle, so load() never cancels it. The stream job is kept
 * in loadJob so that a later load() replaces it.
 */
package app.gamedetail

import androidx.lifecycle.viewModelScope
import com.app.mlounge.data.remote.model.GamePlatform
import kotlinx.coroutines.launch
import viewmodel.GameDetailViewModel

/**
 * Selects the platform for a game and starts its loading jobs.
 */
class GamePlatformLoader(
    private val viewModel: GameDetailViewModel,
    private val platformName: String,
    private val gameId: String
) {
    fun load() {
        val platform = GamePlatform.fromName(platformName)
        viewModel.selectPlatform(platform)
        viewModel.viewModelScope.launch {
            viewModel.loadAllLists(gameId)
        }
        // Only one stream job runs at a time
        viewModel.loadJob?.cancel()
        viewModel.loadJob = viewModel.viewModelScope.launch {
            // attachStream gets the raw platformName, not the platform resolved by fromName.
            viewModel.attachStream(
                gameId = gameId,
                platform = platformName
            )
        }
    }
}
