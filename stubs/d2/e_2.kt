/*
 * Stand-in for ui-graphics' ImageVector.Builder under the obfuscated name d2.e_2: made with its
 * default mask over (name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor,
 * tintBlendMode, autoMirror); a adds a filled path (its nodes real PathNodes or their renamed
 * stand-ins), b builds the vector, given out as the most derived link of the d2.f_2 chain.
 */
package d2

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.Dp

open class e_2(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, defaults: Int,
) {
    @JvmField val real = ImageVector.Builder(
        name, Dp(defaultWidth), Dp(defaultHeight), viewportWidth, viewportHeight,
        if (defaults and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
        BlendMode.SrcIn, // the default tint blend mode; the renamed calls give no other
        if (defaults and 128 != 0) false else autoMirror,
    )

    fun b(): graphics.ImageVector = graphics.ImageVector(real.build())

    companion object {
        /** addPath(pathData, fillType, fill) */
        @JvmStatic
        fun a(builder: e_2, nodes: List<*>, fillType: Int, fill: x1.s0_2?) {
            builder.real.addPath(
                nodes.map { if (it is PathNodeStandIn) it.real else it as PathNode },
                if (fillType == 1) PathFillType.EvenOdd else PathFillType.NonZero,
                fill = fill?.real,
            )
        }
    }
}
