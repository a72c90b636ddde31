/*
 * The search screen's filter bar that R8 merged under the name bc.h_2 (kind 8): a chip for each of
 * the search's categories by its filter mode (movies, TV shows, anime, games, music, and the adult
 * videos where the screen's flag shows them); the chip of the current mode is marked, and a chip
 * switches the mode through SearchFilterAction.
 */
package bc

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.coroutine.ComposerKt
import app.coroutine2.SearchViewModel
import app.theme.AppTheme
import app.ui.browse.SearchFilterAction
import app.ui.browse.ChipLabel
import com.app.mlounge.R

private val categories = listOf(
    R.string.search_type_movie, R.string.search_type_tv, R.string.search_type_anime, R.string.nav_games, R.string.nav_music,
    R.string.search_type_adult,
)

class h_2(
    @Suppress("UNUSED_PARAMETER") kind: Int, private val flag: State<*>, private val viewModel: SearchViewModel,
    private val mode: State<*>,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        ComposerKt.call(composer as androidx.compose.runtime.Composer) {
            Row(
                Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 12.dp, vertical = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                val shown = if (flag.value == true) categories.size else categories.size - 1
                for (index in 0 until shown) {
                    val selected = (mode.value as Number).toInt() == index
                    val action = remember(viewModel, index) { SearchFilterAction(viewModel, index, 1) }
                    Surface(
                        action, shape = RoundedCornerShape(8.dp),
                        color = if (selected) AppTheme.colors.accent.copy(alpha = 0.2f) else AppTheme.colors.surface,
                    ) { ChipLabel(stringResource(categories[index]), selected) }
                }
            }
        }
        return Unit
    }
}
