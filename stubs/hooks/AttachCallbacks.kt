/*
 * Stand-in for androidx.compose.ui.node.LayoutAwareModifierNode under the renamed name
 * hooks.AttachCallbacks: onAttached is its onPlaced.
 */
package hooks

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.LayoutAwareModifierNode

interface AttachCallbacks : LayoutAwareModifierNode {
    fun onAttached(coordinator: LayoutCoordinates)

    override fun onPlaced(coordinates: LayoutCoordinates) = onAttached(coordinates)
}
