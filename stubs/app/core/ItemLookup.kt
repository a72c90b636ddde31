/*
 * Stand-in for the placement block of a layout's measure policy (placeable.place(0, 0)), an R8
 * lambda group under the renamed name app.core.ItemLookup; kind 12 places the placeable it holds at
 * the layout's origin.
 */
package app.core

import androidx.compose.ui.layout.Placeable

class ItemLookup(private val placeable: n2.Orientation, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) = with(scope as Placeable.PlacementScope) { placeable.real.place(0, 0) }
}
