/*
 * A horizontal row of cards of one width, keyed by the given key.
 */
package rows

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@Composable
fun <T> MediaCardRow(
    items: List<T>,
    key: (T) -> Any,
    itemSpacing: Dp,
    itemWidth: Dp,
    contentPadding: PaddingValues,
    content: @Composable (T) -> Unit,
) {
    LazyRow(horizontalArrangement = Arrangement.spacedBy(itemSpacing), contentPadding = contentPadding) {
        items(items, key = key) { Box(Modifier.width(itemWidth)) { content(it) } }
    }
}
