/*
 * Stand-in for Compose's Placeable.PlacementScope under the obfuscated name n2.i1_2: i and n are
 * place, l placeRelative, p placeRelativeWithLayer (its default mask); m0 is a dp value in whole
 * pixels at the density the scope measures with.
 */
package n2

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.Placeable
import kotlin.math.roundToInt

abstract class i1_2 : Placeable.PlacementScope() {
    open val density: Float get() = 1f

    fun m0(dp: Float): Int = (dp * density).roundToInt()

    companion object {
        @JvmStatic fun i(scope: i1_2, placeable: Placeable, x: Int, y: Int) = with(scope) { placeable.place(x, y) }
        @JvmStatic fun n(scope: i1_2, placeable: Placeable, x: Int, y: Int) = with(scope) { placeable.place(x, y) }
        @JvmStatic fun l(scope: i1_2, placeable: Placeable, x: Int, y: Int) = with(scope) { placeable.placeRelative(x, y) }
        @JvmStatic
        fun p(scope: i1_2, placeable: Placeable, x: Int, y: Int, layer: Function1<GraphicsLayerScope, Unit>?, defaults: Int) =
            with(scope) { placeable.placeRelativeWithLayer(x, y, 0f, layer ?: {}) }
    }
}
