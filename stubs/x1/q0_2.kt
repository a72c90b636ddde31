/*
 * Stand-in for ui-graphics' Shape under the obfuscated name x1.q0_2: a is createOutline(size,
 * layoutDirection, density), the size packed.
 */
package x1

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class q0_2(@JvmField val real: Shape) {
    fun a(size: Long, layoutDirection: LayoutDirection, density: Density): Outline =
        real.createOutline(Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt())), layoutDirection, density)
}
