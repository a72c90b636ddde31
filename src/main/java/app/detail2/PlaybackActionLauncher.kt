/*
 * Starts a load for key on an AlbumDownloadViewModel, either as a coroutine in viewModelScope or
 * as a direct call, depending on kind.
 */
package app.detail2

import androidx.lifecycle.viewModelScope
import app.coroutine2.AlbumDownloadViewModel
import app.coroutine2.LoadEpisodeAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Kind 2 loads in the view model's scope; every other kind calls [AlbumDownloadViewModel.load] directly. */
class PlaybackActionLauncher(
    private val kind: Int,
    private val viewModel: AlbumDownloadViewModel,
    private val key: String,
) {
    /**
     * For kind 2, run returns at once, and the launched job ends when the view model is cleared.
     */
    fun run() {
        when (kind) {
            2 ->
                viewModel.viewModelScope.launch(
                    block = LoadEpisodeAction(viewModel, key, null, 1) as suspend CoroutineScope.() -> Unit,
                )
            else -> viewModel.load(key)
        }
    }
}
