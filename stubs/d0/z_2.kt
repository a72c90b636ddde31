/*
 * Stand-in for foundation's LazyListState under the obfuscated name d0.z_2: holds the real state;
 * lazy.LazyListState extends it. l(state, index) and f(index) are scrollToItem on the real state.
 */
package d0

import androidx.compose.foundation.lazy.LazyListState

open class z_2(@JvmField val real: LazyListState) {
    suspend fun f(index: Int) = real.scrollToItem(index)

    companion object {
        @JvmStatic
        suspend fun l(state: z_2, index: Int) = state.real.scrollToItem(index)
    }
}
