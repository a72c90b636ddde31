/*
 * Collects the index of the games grid's last visible item (androidx.lifecycle.j0_2 case 28 turns
 * the grid's layout reads into a snapshot flow; the games screen collects the same) and asks the
 * library for its next page once that item is within three of the end of the loaded games, while
 * no load runs. j0_2 builds it as kind 3, the games grid's.
 */
package collectors

import androidx.compose.runtime.State
import app.coroutine2.LibraryViewModel
import kotlinx.coroutines.flow.FlowCollector

class GameStateCollector(
    @Suppress("unused") private val kind: Int,
    private val viewModel: LibraryViewModel,
    private val games: State<*>,
    private val loading: State<*>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val count = (games.value as List<*>).size
        if (count > 0 && value as Int >= count - 3 && loading.value != true) viewModel.loadNextPage()
    }
}
