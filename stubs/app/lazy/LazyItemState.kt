/*
 * Stand-ins for Compose foundation's lazy-list item provider (internal) under renamed names in
 * app.lazy, as app.core.DispatchTask kind 6 builds it: the list state (its nearest range),
 * the item intervals and content, the key-index map over the nearest range, and the provider.
 */
package app.lazy

import androidx.compose.runtime.State
import app.ranges.RangeProvider

class ThemeHolder(@JvmField val position: Position) {
    class Position(@JvmField val nearestRange: State<Any?>)
}

class ItemIntervals(@JvmField val keys: List<Any?>)

class ItemContent(@JvmField val content: Any?)

class LazyItemState(
    @JvmField val state: ThemeHolder,
    @JvmField val intervals: ItemIntervals,
    @JvmField val content: ItemContent,
    @JvmField val keyIndexMap: RangeProvider,
)
