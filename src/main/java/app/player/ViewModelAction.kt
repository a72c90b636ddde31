/*
 * The player screen's no-argument callbacks into PlayerViewModel, the kind fixed at construction
 * deciding which: 0 closes the subtitle style dialog, 1 to 3 answer the slow-source prompt
 * (retry, wait, close), 4 plays or pauses, 5 shows the controls again (a user interaction), 6
 * closes the audio picker, 7 turns the subtitle off and 8 closes the subtitle picker.
 */
package app.player

import kotlinx.coroutines.flow.update

class ViewModelAction(val viewModel: PlayerViewModel, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.setDialogVisible("settings", false)
            1 -> {
                viewModel.uiState.update { it.copy(showConfirmDialog = false) }
                viewModel.retryPlayback()
            }
            2, 3 -> viewModel.uiState.update { it.copy(showConfirmDialog = false) }
            4 -> viewModel.togglePlayPause()
            5 -> viewModel.onUserInteraction()
            6 -> viewModel.setDialogVisible("audio", false)
            7 -> {
                viewModel.disableSubtitle()
                viewModel.setDialogVisible("subtitle", false)
            }
            else -> viewModel.setDialogVisible("subtitle", false)
        }
    }
}
