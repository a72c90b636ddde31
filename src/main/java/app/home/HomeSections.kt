/*
 * Home's anime and adult sections. The anime section browses the anime of a genre (the anime
 * list's view model: its genres as chips, its pages as a row that loads the next page as its end
 * comes into view); a card opens anime/{animeId} through onAnime. The adult section, shown only where adult titles are allowed, lists the
 * catalogue's videos of a category, narrowed by a search and a length filter; a card opens
 * video/{videoId} through onVideo. A failed load shows its error with a retry.
 */
package app.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.adult.ui.ProviderSelectAction
import app.adult.ui.SearchQueryAction
import app.coroutine2.AdultViewModel
import app.coroutine2.EpisodeListViewModel
import app.coroutine2.StreamStateCollector
import app.theme.AppTheme
import app.ui.browse.EpornerVideoClick
import animedetail.AnimeItemContent
import runtime.ComposerHandle
import app.ui3.UiComponentsKt
import com.app.alnezo.data.remote.model.HiAnimeItem
import com.app.mlounge.R
import com.app.mlounge.data.providers.DurationFilter
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

@Composable
private fun ChoiceChip(label: String, selected: Boolean, onClick: () -> Unit) {
    val colors = AppTheme.colors
    Text(
        label,
        Modifier.clip(RoundedCornerShape(6.dp)).background(if (selected) colors.focusedContainer else colors.surface)
            .clickable(onClick = onClick).padding(horizontal = 12.dp, vertical = 6.dp),
        color = if (selected) colors.accent else colors.textSecondary,
    )
}

/** A row's scroll state whose last visible index and item count go to collector as they change. */
@Composable
private fun rememberPagingState(collector: () -> FlowCollector<Pair<Int, Int>>): LazyListState {
    val state = rememberLazyListState()
    LaunchedEffect(state) {
        snapshotFlow { (state.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0) to state.layoutInfo.totalItemsCount }
            .distinctUntilChanged().collect(collector())
    }
    return state
}

/**
 * The anime section: genre chips over the row of the selected genre's anime, each drawn by
 * AnimeItemContent. A long press on a card runs onFavorite with it (by default it adds the anime to
 * the library or takes it out); a card of the library carries its mark.
 */
@Composable
internal fun AnimeSection(
    onAnime: (String) -> Unit, viewModel: EpisodeListViewModel = viewModel(),
    onFavorite: (HiAnimeItem) -> Unit = { viewModel.toggleFavourite(it) },
) {
    val items by viewModel.items.collectAsState()
    val genres by viewModel.genres.collectAsState()
    val genre by viewModel.genre.collectAsState()
    val loading by viewModel.isLoading.collectAsState()
    val error by viewModel.error.collectAsState()
    val progressState = c1.f1_2.of(viewModel.progress.collectAsState())
    val libraryState = c1.f1_2.of(viewModel.favoriteAnimeIds.collectAsState())
    val focusedState = remember { c1.f1_2.of(mutableStateOf<HiAnimeItem?>(null)) }
    Column(Modifier.fillMaxWidth()) {
        UiComponentsKt.SectionCaption(stringResource(R.string.nav_anime), null, currentComposer, 0)
        Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            genres.forEach { name ->
                ChoiceChip(name, name == genre) {
                    viewModel._genre.value = name
                    viewModel.reload()
                }
            }
        }
        when {
            error != null -> UiComponentsKt.ErrorView(error!!, null, { viewModel.reload() }, currentComposer, 0)
            loading && items.isEmpty() -> UiComponentsKt.LoadingIndicator(null, currentComposer, 0)
            else -> LazyRow(state = rememberPagingState { StreamStateCollector(viewModel, 2) }, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                items(items, key = { it.id }) { anime ->
                    val count = anime.episodes?.let { stringResource(R.string.detail_episodes_count, it) }
                    val card = HiAnimeItem(anime.id, anime.name ?: anime.id, anime.poster, count)
                    AnimeItemContent({ id: Any? -> onAnime(id as String) }, { item: Any? -> onFavorite(item as HiAnimeItem) }, progressState, libraryState, focusedState, 1)
                        .invoke(card, ComposerHandle.of(currentComposer), 0)
                }
            }
        }
    }
}

/** The adult section: search, categories and length filter over the row of the videos found. */
@Composable
internal fun AdultSection(onVideo: (String) -> Unit, viewModel: AdultViewModel = viewModel()) {
    val items by viewModel.items.collectAsState()
    val categories by viewModel.categories.collectAsState()
    val category by viewModel.selectedCategory.collectAsState()
    val filter by viewModel.provider.collectAsState()
    val query by viewModel.query.collectAsState()
    val loading by viewModel.isLoading.collectAsState()
    val error by viewModel.error.collectAsState()
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        UiComponentsKt.SectionCaption(stringResource(R.string.nav_adult), null, currentComposer, 0)
        OutlinedTextField(
            query, { viewModel.query.value = it }, Modifier.fillMaxWidth(),
            placeholder = { Text(stringResource(R.string.action_search)) }, singleLine = true,
            trailingIcon = {
                IconButton(onClick = { SearchQueryAction(viewModel, query, 0).invoke() }) { Icon(Icons.Filled.Search, stringResource(R.string.action_search)) }
            },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { SearchQueryAction(viewModel, query, 0).invoke() }),
        )
        Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            categories.forEach { ChoiceChip(it.name, it == category) { viewModel.selectCategory(it) } }
            DurationFilter.values().forEach { option ->
                ChoiceChip(stringResource(option.labelRes), option == filter) { ProviderSelectAction(viewModel, option, 0).invoke() }
            }
        }
        when {
            error != null -> UiComponentsKt.ErrorView(error!!, null, { viewModel.reload() }, currentComposer, 0)
            loading && items.isEmpty() -> UiComponentsKt.LoadingIndicator(null, currentComposer, 0)
            else -> LazyRow(state = rememberPagingState { FlowCollector { (last, total) -> if (total > 0 && last >= total - 6) viewModel.loadMore() } },
                horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                items(items, key = { it.id }) { video ->
                    UiComponentsKt.MediaCard(
                        video.title, video.thumb?.url, EpornerVideoClick({ id: Any? -> onVideo(id as String) }, video, 0), null, video.rate, video.duration, null, null, null, 0f,
                        false, false, false, 16f / 9f, null, false, null, currentComposer, 0, 0, 0,
                    )
                }
            }
        }
    }
}
