/*
 * The TV shows section: TMDB's discover list of shows in the chosen sort order and genre, more
 * pages as the grid nears its end, over TvDetailViewModel's list (PageLoadLambda). A card opens
 * the show.
 */
@file:JvmName("TvScreensKt")

package app.tv

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.anime.provider.TmdbRepository
import app.coroutine2.TvDetailViewModel
import app.theme.AppTheme
import app.ui3.UiComponentsKt
import com.app.alnezo.data.remote.model.TmdbGenre
import com.app.mlounge.R
import components.ChoiceRow
import components.LoadingScreen

@Composable
fun TvShowsScreen(onShowClick: (Int) -> Unit, viewModel: TvDetailViewModel) {
    val shows by viewModel.shows.collectAsState()
    val genres by viewModel._genres.collectAsState()
    val genre by viewModel._genre.collectAsState()
    val sortOrder by viewModel._sortOrder.collectAsState()
    val loading by viewModel._isLoading.collectAsState()
    val error by viewModel._error.collectAsState()
    val gridState = rememberLazyGridState()
    LaunchedEffect(gridState) {
        snapshotFlow { gridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0 }
            .collect { last -> if (shows.isNotEmpty() && last >= shows.size - 4) viewModel.loadNextPage() }
    }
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
        when {
            error != null && shows.isEmpty() -> UiComponentsKt.ErrorView(error!!, null, { viewModel.loadFirstPage() }, currentComposer, 0)
            loading && shows.isEmpty() -> LoadingScreen(null)
            else -> LazyVerticalGrid(
                columns = GridCells.Adaptive(AppTheme.fontSettings.itemWidth.dp + 8.dp),
                modifier = Modifier.fillMaxSize(),
                state = gridState,
                contentPadding = PaddingValues(12.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                items(shows, key = { it.id }) { show ->
                    val rating = show.voteAverage?.takeIf { it > 0.0 }?.let { String.format(java.util.Locale.US, "%.1f", it) }
                    UiComponentsKt.MediaCard(
                        show.name, TmdbRepository.posterUrl(null, show.posterPath), { onShowClick(show.id) }, null, rating,
                        show.firstAirDate?.take(4), null, null, null, 0f, false, false, false, 0f, null, false, null,
                        currentComposer, 0, 0, 0,
                    )
                }
            }
        }
    }
}

/** The footer of the paged show grid (LazyItemsBuilder's trailing item): the movies' paging footer. */
@JvmField
val EmptyContent: k1.o_2 = app.ui.EmptyContent
