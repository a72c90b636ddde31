/*
 * Stand-ins for Compose's Placeable.PlacementScope and Placeable under the renamed names
 * app.measure.RenderScope (in the chain of app.layout.RenderScope) and app.measure.RenderItem:
 * placeItem places an item at x, y.
 */
package app.measure

import androidx.compose.ui.layout.Placeable

class RenderScope(real: Placeable.PlacementScope) : app.layout.RenderScope(real) {
    companion object {
        @JvmStatic
        fun placeItem(scope: RenderScope, item: RenderItem, x: Int, y: Int) = with(scope.real) { item.real.place(x, y) }
    }
}

class RenderItem(@JvmField val real: Placeable)
