/*
 * Stand-in for Compose's LazyGridState under the obfuscated name e0.z_2, built from the first
 * visible item and its scroll offset; state is the real one. Only the constructor that
 * MediaDispatcher calls.
 */
package e0

import androidx.compose.foundation.lazy.grid.LazyGridState

class z_2(firstVisibleItemIndex: Int, firstVisibleItemScrollOffset: Int) {
    val state = LazyGridState(firstVisibleItemIndex, firstVisibleItemScrollOffset)
}
