/*
 * Stand-in for foundation's LazyGridScope under the renamed name app.grid.GridScope, a link of the
 * chain rooted at e0.g_2: addItems is items(count, contentType, itemContent) with no key.
 */
package app.grid

import androidx.compose.foundation.lazy.grid.LazyGridScope

open class GridScope(real: LazyGridScope) : e0.g_2(real) {
    companion object {
        /** items(count, itemContent, contentType) */
        @JvmStatic
        fun addItems(count: Int, scope: GridScope, itemContent: Function4<*, *, *, *, *>, contentType: Function1<*, *>?) {
            scope.p(count, null, contentType, itemContent)
        }
    }
}
