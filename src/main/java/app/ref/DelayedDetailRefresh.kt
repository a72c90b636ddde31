/*
 * Meant to be called once from a coroutine. Both conditions are checked only before the pause and
 * are not checked again when it ends.
 */
package app.ref

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import app.coroutine2.TvDetailViewModel
import com.app.mlounge.data.remote.api.TmdbTvDetailResponse
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

// Once the detail response is available and viewModel.episodeGuard is 0,
// waits 300 ms and requests focus on [refresher].
suspend fun DelayedDetailRefresh(
    viewModel: TvDetailViewModel,
    refresher: FocusRequester,
    detailState: MutableState<TmdbTvDetailResponse?>,
) {
    // Either early return ends the call without waiting, so the 300 ms pause happens only when
    // focus will actually be requested.
    if (detailState.value == null) return
    if (viewModel.episodeGuard.intValue != 0) return

    delay(300.milliseconds)

    try {
        refresher.requestFocus()
    } catch (_: Exception) {
        // A failed focus request is ignored.
    }
}
