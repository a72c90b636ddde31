/*
 * Stand-in for foundation's LazyGridMeasuredItem under the obfuscated name e0.o_2: a visible item
 * of a lazy grid, over the real item info; a is its index.
 */
package e0

import androidx.compose.foundation.lazy.grid.LazyGridItemInfo

class o_2(override val info: LazyGridItemInfo) : h_2 {
    @JvmField val a: Int = info.index
}
