/*
 * Stand-in for foundation's placement lambdas (R8-merged) under the renamed name
 * app.lambdas.PlacementLambda: kind 10 places its placeable at the origin of the placement scope
 * (an app.layout.RenderScope), as the text field's minimum-size layout does.
 */
package app.lambdas

import androidx.compose.ui.layout.Placeable

class PlacementLambda(private val placeable: Placeable, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        with((scope as app.layout.RenderScope).real) { placeable.placeRelative(0, 0) }
        return Unit
    }
}
