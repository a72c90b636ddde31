/*
 * Stand-in for Compose's LazyGridLayoutInfo (a sealed interface) under the obfuscated name e0.n_2:
 * info is the real one; m is its visible items (each an e0.o_2) and p its total item count, read
 * when the stand-in is made.
 */
package e0

import androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo

class n_2(val info: LazyGridLayoutInfo) {
    @JvmField val m: List<h_2> = info.visibleItemsInfo.map { o_2(it) }
    @JvmField val p: Int = info.totalItemsCount
}
