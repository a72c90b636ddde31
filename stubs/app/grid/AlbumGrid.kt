/*
 * Stand-in for foundation's LazyGridDslKt under the renamed name app.grid.AlbumGrid: AlbumCard is
 * LazyVerticalGrid(columns, modifier, .., content). Its default mask (bits 2-8) leaves state,
 * padding, layout direction, arrangements, fling and scrolling at their defaults, which is all
 * that its callers pass; content gets the grid scope as an e0.g_2.
 */
package app.grid

import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.coroutine.ComposerKt

object AlbumGrid {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun AlbumCard(
        columns: e0.a_2, modifier: Modifier?, state: Any?, contentPadding: Any?, reverseLayout: Any?, verticalArrangement: Any?,
        horizontalArrangement: Any?, userScrollEnabled: Boolean, flingBehavior: Any?, content: Function1<*, *>,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val body = content as (e0.g_2) -> Unit
        ComposerKt.call(composer) {
            LazyVerticalGrid(
                columns.real, if (defaults and 2 != 0 || modifier == null) Modifier else q1.r_2.real(modifier),
            ) { body(e0.g_2(this)) }
        }
    }
}
