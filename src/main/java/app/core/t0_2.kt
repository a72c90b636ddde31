/*
 * The search screen's scroll effect that R8 merged under the name app.core.t0_2 (kind 13): while the
 * results grid is shown, reaching its last rows asks the view model for the next page of the
 * search (SearchViewModel.loadMore, which goes on only where a category has more).
 */
package app.core

import androidx.compose.runtime.snapshotFlow
import app.coroutine2.SearchViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlin.coroutines.Continuation

@Suppress("UNUSED_PARAMETER")
class t0_2(
    private val grid: e0.z_2, private val viewModel: SearchViewModel, completion: Continuation<*>?, private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow {
            val info = grid.state.layoutInfo
            val last = info.visibleItemsInfo.lastOrNull()?.index ?: -1
            info.totalItemsCount > 0 && last >= info.totalItemsCount - 4
        }.distinctUntilChanged().collect { atEnd -> if (atEnd && !viewModel.loading.value) viewModel.loadMore() }
    }
}
