/*
 * The TV shows section: TMDB's discover list of shows in the chosen sort order and genre, more
 * pages as the grid nears its end, over TvDetailViewModel's list (PageLoadLambda), in
 * NewEpisodesContent's grid: a show with new episodes wears their number, and the "new episodes"
 * switch (ToggleLambda) keeps only those shows. A card opens the show.
 */
@file:JvmName("TvScreensKt")

package app.tv

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.coroutine2.TvDetailViewModel
import app.coroutine2.UpdatedShowsFilter
import app.ref.NewEpisodesContent
import app.ref.ToggleLambda
import app.theme.AppTheme
import com.app.alnezo.data.remote.model.TmdbGenre
import com.app.mlounge.R
import com.app.mlounge.data.remote.model.TmdbTvShow
import components.ChoiceRow
import com.app.mlounge.MainActivity
import runtime.ComposerHandle

@Composable
fun TvShowsScreen(onShowClick: (Int) -> Unit, viewModel: TvDetailViewModel) {
    val shows = viewModel.shows.collectAsState()
    val genres by viewModel._genres.collectAsState()
    val genre by viewModel._genre.collectAsState()
    val sortOrder by viewModel._sortOrder.collectAsState()
    val loading = viewModel._isLoading.collectAsState()
    val error = viewModel._error.collectAsState()
    val newOnly = viewModel.newEpisodesOnly.collectAsState()
    val progress = viewModel.progressByEpisode.collectAsState()
    val episodeCounts = viewModel.mutableEpisodeStates.collectAsState()
    val baselines = remember(viewModel) { viewModel.updateRepository.observeChanges() }.collectAsState(emptyMap())
    // A show's new episodes (UpdatedShowsFilter's shows): those past the count last acknowledged, as
    // the new-episode check or the show's detail last counted them.
    val newEpisodes = remember {
        derivedStateOf {
            val updated = UpdatedShowsFilter(shows.value, baselines.value, episodeCounts.value).filter()
            shows.value.filter { it.id in updated }.associate { show ->
                val b = baselines.value.getValue("tv:${show.id}")
                show.id to maxOf(b.observed, show.numberOfEpisodes ?: 0, episodeCounts.value[show.id] ?: 0) - b.acknowledged
            }
        }
    }
    // How far each show was watched: its episodes watched (from 95% on) of those its detail gave.
    val watched = remember {
        derivedStateOf {
            val done = progress.value.filter { it.key.startsWith("tv:") && it.value.progress >= 0.95f }.keys
                .groupingBy { it.split(":")[1].toIntOrNull() }.eachCount()
            episodeCounts.value.mapValues { (id, total) -> ((done[id] ?: 0).toFloat() / total).coerceAtMost(1f) }
        }
    }
    var started by remember { mutableStateOf(false) }
    val hasLoaded = remember { mutableStateOf(false) }
    LaunchedEffect(loading.value) { if (loading.value) started = true else if (started || shows.value.isNotEmpty()) hasLoaded.value = true }
    // No selection mode and no show with a picture of its own here: the grid marks none and shows posters.
    val selection = remember { mutableStateOf(emptySet<Int>()) }
    val selecting = remember { mutableStateOf(false) }
    val thumbnails = remember { mutableStateOf(emptyMap<Int, String>()) }
    val listed = if (newOnly.value) shows.value.filter { it.id in newEpisodes.value } else shows.value
    val focused = remember { mutableStateOf<TmdbTvShow?>(null) }
    val gridState = remember { e0.z_2(0, 0) }
    Column(Modifier.fillMaxSize()) {
        Text(
            stringResource(R.string.nav_tv_shows), Modifier.padding(horizontal = AppTheme.dimens.contentPaddingStart, vertical = 12.dp),
            color = AppTheme.colors.textPrimary, style = MaterialTheme.typography.headlineSmall,
        )
        val sorts = listOf(
            "popularity.desc" to stringResource(R.string.filter_sort_popular),
            "vote_average.desc" to stringResource(R.string.filter_sort_rating),
            "first_air_date.desc" to stringResource(R.string.filter_sort_newest),
        )
        ChoiceRow(sorts, sortOrder) { viewModel._sortOrder.value = it; viewModel.loadFirstPage() }
        ChoiceRow((listOf<TmdbGenre?>(null) + genres).map { it to (it?.name ?: stringResource(R.string.filter_any)) }, genre) {
            viewModel._genre.value = it
            viewModel.loadFirstPage()
        }
        // The "new episodes only" switch, then the grid with its loading, error and empty states.
        ToggleLambda(stringResource(R.string.label_new_episodes), viewModel, c1.f1_2.of(newOnly), 0).invoke(ComposerHandle.of(currentComposer), 0)
        NewEpisodesContent(
            viewModel, listed, gridState, { show: Any? -> focused.value = show as TmdbTvShow }, { show: Any? -> onShowClick((show as TmdbTvShow).id) },
            !(LocalContext.current as MainActivity).isMobileLayout.value, c1.f1_2.of(loading), c1.f1_2.of(shows), c1.f1_2.of(error), c1.f1_2.of(hasLoaded),
            c1.f1_2.of(selection), c1.f1_2.of(selecting), c1.f1_2.of(watched), c1.f1_2.of(newEpisodes),
            c1.f1_2.of(thumbnails), c1.f1_2.of(focused),
        ).invoke(ComposerHandle.of(currentComposer), 0)
    }
}

/** The footer of the paged show grid (LazyItemsBuilder's trailing item): the movies' paging footer. */
@JvmField
val EmptyContent: k1.o_2 = app.ui.EmptyContent
