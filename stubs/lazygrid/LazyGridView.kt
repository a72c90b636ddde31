/*
 * Stand-in for foundation's LazyVerticalGrid under the renamed name lazygrid.LazyGridView: show
 * lays out the content's items in the given columns with the grid's state, padding and the
 * arrangements between lines and between items; content is the LazyGridScope block.
 */
package lazygrid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object LazyGridView {
    @JvmStatic
    fun show(
        columns: grid.GridColumns, modifier: Modifier?, state: e0.z_2, contentPadding: app.ui.layout.ContentPadding,
        verticalArrangement: b0.f_2, horizontalArrangement: b0.f_2, flingBehavior: Any?, reverseLayout: Boolean,
        userScrollEnabled: Any?, content: Function1<*, *>, composer: Composer, changed: Int, defaults: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        val block = content as LazyGridScope.() -> Unit
        app.coroutine.ComposerKt.call(composer) {
            LazyVerticalGrid(
                columns.real, q1.r_2.real(modifier ?: Modifier), state.state, contentPadding,
                verticalArrangement = verticalArrangement.real as Arrangement.Vertical, horizontalArrangement = horizontalArrangement.horizontal(),
                content = block,
            )
        }
    }
}
