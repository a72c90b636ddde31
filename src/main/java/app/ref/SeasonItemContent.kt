/*
 * One chip of the TV page's season picker (ItemsPlacer kinds 0 and 1 build it for each season of
 * the show): the season's name, marked while it is the chosen season (the state's season); a
 * click selects it through SeasonSelectAction. The chosen season's chip takes the picker's focus
 * requester, so the page can give it the focus. Both kinds draw the same chip.
 */
package app.ref

import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import app.coroutine.ComposerKt
import app.coroutine.k3_2
import app.coroutine2.TvDetailViewModel
import com.app.mlounge.data.remote.model.TmdbSeason

class SeasonItemContent(
    private val seasons: List<*>,
    private val viewModel: TvDetailViewModel,
    private val showId: Int,
    private val focusRequester: v1.x_2?,
    private val selection: k3_2<*>,
    @Suppress("unused") private val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val season = seasons[(index as Number).toInt()] as TmdbSeason
        val selected = (selection.value as TmdbSeason?)?.seasonNumber == season.seasonNumber
        val requester = focusRequester?.real
        ComposerKt.call(composer as Composer) {
            FilterChip(
                selected = selected,
                onClick = { SeasonSelectAction(viewModel, showId, season, 0).invoke() },
                label = { Text(season.name ?: "Season ${season.seasonNumber}") },
                modifier = if (selected && requester != null) Modifier.focusRequester(requester) else Modifier,
            )
        }
        return Unit
    }
}
