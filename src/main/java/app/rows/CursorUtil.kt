/*
 * The app's horizontal rows of titles, which the code calls as app.rows.CursorUtil.MediaRow with its
 * composer: a lazy row of items, each in a box of itemWidth dp and drawn by content (a composable
 * lambda that takes the item), keyed by key, spaced by spacing, the first visible one at
 * firstVisible.
 */
package app.rows

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.coroutine.ComposerKt
import q1.r_2

object CursorUtil {
    @JvmStatic
    fun MediaRow(
        items: List<*>, key: Function1<Any?, Any>?, modifier: Modifier?, itemWidth: Float, spacing: m3.f_2, state: LazyListState?,
        firstVisible: Int, contentPadding: PaddingValues, content: Function3<Any?, Any?, Any?, Any?>, composer: Composer,
        changed: Int, defaults: Int,
    ) {
        ComposerKt.call(composer) {
            LazyRow(
                (modifier?.let { r_2.real(it) } ?: Modifier).fillMaxWidth(),
                state = state ?: rememberLazyListState(firstVisible),
                contentPadding = contentPadding,
                horizontalArrangement = Arrangement.spacedBy(spacing.real),
            ) {
                items(items.size, key = key?.let { k -> { index: Int -> k(items[index]) } }) { index ->
                    Box(Modifier.width(itemWidth.dp)) { content(items[index], currentComposer, 0) }
                }
            }
        }
    }
}
