/*
 * Stand-in for Compose foundation's LazyListState under the renamed name lists.ScrollableListState:
 * scrollTo is LazyListState.scrollToItem with its default offset.
 */
package lists

import androidx.compose.foundation.lazy.LazyListState

class ScrollableListState(val state: LazyListState) {
    companion object {
        @JvmStatic
        suspend fun scrollTo(listState: ScrollableListState, index: Int) = listState.state.scrollToItem(index)
    }
}
