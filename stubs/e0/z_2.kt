/*
 * Stand-in for Compose's LazyGridState under the obfuscated name e0.z_2, built from the first
 * visible item and its scroll offset; state is the real one. d is its scroll position, whose f
 * is the nearest range of indices around the first visible item (windows of 90, 200 extra each side).
 */
package e0

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

class z_2(firstVisibleItemIndex: Int, firstVisibleItemScrollOffset: Int) {
    val state = LazyGridState(firstVisibleItemIndex, firstVisibleItemScrollOffset)
    @JvmField val d = ScrollPosition(derivedStateOf {
        val start = state.firstVisibleItemIndex / 90 * 90
        maxOf(start - 200, 0) until start + 90 + 200
    })

    class ScrollPosition(@JvmField val f: State<IntRange>)
}
