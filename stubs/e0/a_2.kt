/*
 * Stand-in for foundation's GridCells.Adaptive under the obfuscated name e0.a_2, made from the
 * minimum cell size in dp (a), given as a Float or a Dp; real is the real GridCells.
 */
package e0

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.ui.unit.Dp

class a_2(@JvmField val a: Float) {
    @JvmField val real: GridCells = GridCells.Adaptive(Dp(a))

    companion object {
        operator fun invoke(minSize: Dp) = a_2(minSize.value)
    }
}
