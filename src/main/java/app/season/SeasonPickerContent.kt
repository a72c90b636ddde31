/*
 * The season picker of a TV show's page (TvDetailContent's item after the creator line): the
 * show's seasons as a row of SeasonItemContent chips (a chip selects its season), then the chosen season's mark, which sets all its episodes watched or
 * unwatched (an episode counts as watched from 95% on, as the new-episode check counts it).
 */
package app.season

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.coroutine.ComposerKt
import app.coroutine.k3_2
import app.coroutine2.TvDetailViewModel
import app.ref.SeasonItemContent
import app.theme.AppTheme
import com.app.mlounge.R
import com.app.mlounge.data.remote.api.TmdbTvDetailResponse
import com.app.mlounge.data.remote.model.TmdbSeason
import kotlinx.coroutines.launch

class SeasonPickerContent(
    private val detail: TmdbTvDetailResponse,
    private val selection: k3_2<*>,
    private val viewModel: TvDetailViewModel,
    private val showId: Int,
    private val focusRequester: v1.x_2,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        ComposerKt.call(composer as Composer) { Content() }
        return Unit
    }

    @Composable
    private fun Content() {
        val progress by viewModel.progressByEpisode.collectAsState()
        val scope = rememberCoroutineScope()
        Column {
            LazyRow(
                contentPadding = PaddingValues(horizontal = AppTheme.dimens.contentPaddingStart, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                val seasons = detail.seasons.orEmpty()
                items(seasons.size, key = { seasons[it].seasonNumber }) {
                    SeasonItemContent(seasons, viewModel, showId, focusRequester, selection, 0).invoke(this, it, currentComposer, 0)
                }
            }
            val episodes = (selection.value as TmdbSeason?)?.episodes.orEmpty()
            if (episodes.isNotEmpty()) {
                val watched = episodes.all { (progress["tv:$showId:${it.seasonNumber}:${it.episodeNumber}"]?.progress ?: 0f) >= 0.95f }
                FilterChip(
                    selected = watched,
                    onClick = {
                        scope.launch { viewModel.settingsRepository.markEpisodesWatched(showId, episodes.map { it.seasonNumber to it.episodeNumber }, !watched) }
                    },
                    label = { Text(stringResource(if (watched) R.string.detail_season_mark_unwatched else R.string.detail_season_mark_watched)) },
                    modifier = Modifier.padding(horizontal = AppTheme.dimens.contentPaddingStart),
                )
            }
        }
    }
}
