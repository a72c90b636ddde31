/*
 * Stand-in for a lazy vertical grid of fixed-width cells under the renamed name gridview.ItemGrid
 * (foundation's LazyVerticalGrid with GridCells.FixedSize): show lays out items, each under the
 * key keyOf gives, in cells of itemWidth dp, spacing dp apart both ways, inside contentPadding;
 * itemContent is called with each item.
 */
package gridview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object ItemGrid {
    @JvmStatic
    fun show(
        items: List<*>, keyOf: Function1<*, *>, modifier: Modifier?, itemWidth: Float, spacing: units.DpValue, state: Any?,
        flags: Int, contentPadding: app.ui.layout.ContentPadding, itemContent: Function3<*, *, *, *>,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        val key = keyOf as (Any?) -> Any
        @Suppress("UNCHECKED_CAST")
        val content = itemContent as Function3<Any?, Composer, Int, Any?>
        app.coroutine.ComposerKt.call(composer) {
            LazyVerticalGrid(
                GridCells.FixedSize(Dp(itemWidth)), q1.r_2.real(modifier ?: Modifier), contentPadding = contentPadding,
                verticalArrangement = Arrangement.spacedBy(spacing.real), horizontalArrangement = Arrangement.spacedBy(spacing.real),
            ) {
                items(items, key = { key(it) }) { item -> content.invoke(item, currentComposer, 0) }
            }
        }
    }
}
