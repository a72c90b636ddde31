/*
 * Running this action clears the shared state holder, then launches a ShowSyncJob in the view
 * model's coroutine scope. The job gets the view model, the show id, a ResultCallback built on the
 * context, a boolean and a null final argument. Mode picks only the callback variant and the
 * boolean.
 */
package app.ref

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.anime.provider.ShowSyncJob
import app.coroutine.StateHolder
import app.coroutine2.TvDetailViewModel
import app.alnezo.anime.ResultCallback
import com.app.mlounge.data.remote.model.TmdbTvShow
import kotlinx.coroutines.launch

class TvShowAction(
    val viewModel: TvDetailViewModel,
    val show: TmdbTvShow,
    val state: StateHolder<Any?>,
    val context: Context,
    val mode: Int
) : Function0<Unit> {

    override fun invoke() {
        // Mode 0 syncs with callback variant 2 and the flag set; any other mode uses variant 1 without it.
        when (mode) {
            0 -> {
                // The state is reset before the job is launched, in both branches.
                state.value = null
                val showId = show.id
                val callback = ResultCallback(context, 2)
                // Launching in viewModelScope means the job is cancelled when the view model is
                // cleared.
                viewModel.viewModelScope.launch(block = ShowSyncJob(viewModel, showId, callback, true, null))
            }
            else -> {
                state.value = null
                val showId = show.id
                val callback = ResultCallback(context, 1)
                viewModel.viewModelScope.launch(block = ShowSyncJob(viewModel, showId, callback, false, null))
            }
        }
    }
}
