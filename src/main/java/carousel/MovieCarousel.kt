/*
 * A horizontal row of cards that asks for more when its last item comes into view.
 */
package carousel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun <T> MovieCarousel(
    items: List<T>,
    key: (T) -> Any,
    contentPadding: PaddingValues,
    height: Dp,
    onEndReached: () -> Unit,
    content: @Composable (T) -> Unit,
) {
    val state = rememberLazyListState()
    LaunchedEffect(state, items.size) {
        snapshotFlow { state.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1 }
            .collect { last -> if (items.isNotEmpty() && last >= items.size - 1) onEndReached() }
    }
    LazyRow(
        modifier = Modifier.fillMaxWidth().height(height),
        state = state,
        contentPadding = contentPadding,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        items(items, key = key) { content(it) }
    }
}
