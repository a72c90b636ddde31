/*
 * Stand-in for foundation's LazyListStateKt under the renamed name lazy.LazyListStates:
 * rememberLazyListState(firstVisibleItemIndex, firstVisibleItemScrollOffset) with its default mask;
 * the renamed state is remembered with the real one, so it stays the same object.
 */
package lazy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.foundation.lazy.rememberLazyListState
import app.coroutine.ComposerKt

object LazyListStates {
    @JvmStatic
    fun rememberLazyListState(index: Int, offset: Int, composer: Composer, defaults: Int): LazyListState =
        ComposerKt.value(composer) {
            val real = rememberLazyListState(
                if (defaults and 1 != 0) 0 else index, if (defaults and 2 != 0) 0 else offset,
            )
            remember(real) { LazyListState(real) }
        }
}
