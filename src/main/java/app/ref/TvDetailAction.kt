/*
 * Running this action launches a ScopedTaskLambda for the TV detail response in the view model's
 * scope. Every mode value takes the same path, passing the view model, the response, null and 8.
 */
package app.ref

import androidx.lifecycle.viewModelScope
import app.coroutine2.ScopedTaskLambda
import app.coroutine2.TvDetailViewModel
import com.app.mlounge.data.remote.api.TmdbTvDetailResponse
import kotlinx.coroutines.launch

class TvDetailAction(
    val viewModel: TvDetailViewModel,
    val response: TmdbTvDetailResponse,
    val mode: Int
) : Function0<Unit> {

    override fun invoke() {
        when (mode) {
            0 -> {
                viewModel.viewModelScope.launch(block = ScopedTaskLambda(viewModel, response, null, 8))
            }
            else -> {
                viewModel.viewModelScope.launch(block = ScopedTaskLambda(viewModel, response, null, 8))
            }
        }
    }
}
