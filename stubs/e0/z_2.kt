/*
 * Stand-in for Compose's LazyGridState under the obfuscated name e0.z_2, built from the first
 * visible item and its scroll offset; state is the real one. d is its scroll position, whose f
 * is the nearest range of indices around the first visible item (windows of 90, 200 extra each side)
 * and c its scroll offset (writing it scrolls the first visible item by that much). g() is the first
 * visible item's index and h() the real layout info as an e0.n_2.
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
    }, object : c1.m1_2 {
        override fun g(): Int = state.firstVisibleItemScrollOffset

        override fun h(value: Int) = state.requestScrollToItem(state.firstVisibleItemIndex, value)
    })

    fun g(): Int = state.firstVisibleItemIndex

    fun h(): n_2 = n_2(state.layoutInfo)

    class ScrollPosition(@JvmField val f: State<IntRange>, @JvmField val c: c1.m1_2)
}
