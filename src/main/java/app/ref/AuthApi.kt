/*
 * The TV show page (app.ref's screen functions, under the name the code calls them by). DetailScreen
 * is the tv/{tvId} destination: TvDetailLoader loads the show with its credits and similar shows
 * into TvDetailViewModel and selects the season to resume; the page shows the show over its
 * backdrop in TvDetailContent's sections: its header, favourite button, overview, the season picker
 * (SeasonPickerContent, with the season's watched mark), the chosen season's episodes with how far
 * each was watched (progress rows "tv:<id>:<season>:<episode>") and their watched marks, and the
 * cast and similar shows (SectionLambda's rows). The episode to resume (TvDetailLoader's pick) comes
 * into view with the focus (EpisodePrefetcher); a focused or opened episode shows its actions:
 * play (the destination's episode callback), its sources, close. A cast card opens the person, a
 * show card its page.
 */
package app.ref

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items as gridItems
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.coroutine.ComposerKt
import app.coroutine2.TvDetailLoader
import app.coroutine2.TvDetailViewModel
import app.theme.AppTheme
import app.ui3.UiComponentsKt
import backdrop.BackdropImage
import com.app.mlounge.R
import com.app.mlounge.data.remote.model.TmdbEpisode
import com.app.mlounge.data.remote.model.TmdbTvShow
import kotlinx.coroutines.launch
import runtime.ComposerHandle

object AuthApi {
    /** The last item of the page's list: room below the rows. */
    @JvmField
    val footerItem = k1.o_2(false, -1180386446, { _: Any?, composer: Any?, _: Any? ->
        ComposerKt.call(composer as Composer) { Spacer(Modifier.height(32.dp)) }
    })

    /** Shows or hides an episode's details (a state of Boolean). */
    @JvmStatic
    fun setDetailsVisible(state: app.coroutine.f1_2<Any?>, visible: Boolean) {
        state.value = visible
    }

    /**
     * An episode's row (EpisodeContent): its still, "E<n> · title", overview, how far it was
     * watched and its watched mark. The mark sets the episode watched or unwatched in the profile's
     * progress ("tv:<show>:<season>:<episode>"); marked watched, it also runs the select action
     * (the history and Trakt). Its open button, or the focus on the row, runs the focus action.
     */
    @JvmStatic
    fun EpisodeItem(
        modifier: Any?, episode: TmdbEpisode, imageUrl: String?, progress: Float, watched: Boolean, onClick: Function0<*>,
        focusRequester: v1.x_2?, onFocused: Function0<*>?, composer: Composer, changed: Int,
    ) {
        ComposerKt.call(composer) {
            val vm: TvDetailViewModel = viewModel()
            val scope = rememberCoroutineScope()
            val mark = {
                val showId = vm.mutableDetail.value?.id
                if (showId != null) {
                    scope.launch { vm.settingsRepository.markEpisodesWatched(showId, listOf(episode.seasonNumber to episode.episodeNumber), !watched) }
                    if (!watched) onClick()
                }
            }
            Box(Modifier.onFocusChanged { if (it.hasFocus) onFocused?.invoke() }) {
                EpisodeContent(progress, episode, imageUrl.orEmpty(), watched, mark, { onFocused?.invoke() }, focusRequester?.real).Content()
            }
        }
    }

    /** The chosen episode's row of actions: its title, then play, its sources and close. */
    @JvmStatic
    fun ActionButtons(text: String, onFirst: Function0<*>, onSecond: Function0<*>, onThird: Function0<*>, composer: Composer, changed: Int) {
        ComposerKt.call(composer) {
            Row(
                Modifier.padding(horizontal = AppTheme.dimens.contentPaddingStart, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(text, Modifier.weight(1f), color = AppTheme.colors.textPrimary, style = MaterialTheme.typography.titleSmall)
                Button(onClick = { onFirst() }) { Text(stringResource(R.string.action_play)) }
                OutlinedButton(onClick = { onSecond() }) { Text(stringResource(R.string.detail_sources)) }
                TextButton(onClick = { onThird() }) { Text(stringResource(R.string.action_close)) }
            }
        }
    }

    /** EpisodeItem under the name the episode lists call it by. */
    @JvmStatic
    fun episodeItem(
        modifier: Any?, episode: TmdbEpisode, imageUrl: String?, progress: Float, watched: Boolean, onClick: Function0<*>,
        focusRequester: v1.x_2?, onFocused: Function0<*>?, composer: Composer, changed: Int,
    ) = EpisodeItem(modifier, episode, imageUrl, progress, watched, onClick, focusRequester, onFocused, composer, changed)

    /**
     * The TV shows' grid (NewEpisodesContent's): a card for each show with its poster (imageOf,
     * unless thumbnails holds its own picture), how far it was watched (progress by show id) and
     * a badge with the number of its new episodes (newEpisodes by show id); while selecting, the
     * selected shows are marked. A click opens the show, the focus reports it (onFocused and
     * onFocus), and near its end the grid loads more (onLoadMore). A TV's grid keeps off the
     * screen's edges.
     */
    @JvmStatic
    fun EpisodesGrid(
        shows: List<*>, selected: Set<*>, selecting: Boolean, gridState: e0.z_2, progress: Map<*, *>, newEpisodes: Map<*, *>,
        thumbnails: Map<*, *>, onFocused: Function1<*, *>, onClick: Function1<*, *>, onFocus: Function1<*, *>,
        imageOf: Function1<*, *>, unknownLabel: String, onLoadMore: Function0<*>, isTvLayout: Boolean, composer: Composer, changed: Int,
    ) {
        @Suppress("UNCHECKED_CAST") val focused = onFocused as Function1<Any?, Any?>
        @Suppress("UNCHECKED_CAST") val focus = onFocus as Function1<Any?, Any?>
        @Suppress("UNCHECKED_CAST") val click = onClick as Function1<Any?, Any?>
        @Suppress("UNCHECKED_CAST") val image = imageOf as Function1<Any?, Any?>
        ComposerKt.call(composer) {
            val list = shows.filterIsInstance<TmdbTvShow>()
            LaunchedEffect(gridState, list.size) {
                snapshotFlow { gridState.state.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0 }
                    .collect { last -> if (list.isNotEmpty() && last >= list.size - 4) onLoadMore() }
            }
            LazyVerticalGrid(
                columns = GridCells.Adaptive(AppTheme.fontSettings.itemWidth.dp + 8.dp),
                modifier = Modifier.fillMaxSize(),
                state = gridState.state,
                // A TV keeps the cards off the screen's edges (its overscan).
                contentPadding = if (isTvLayout) PaddingValues(horizontal = 48.dp, vertical = 24.dp) else PaddingValues(12.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                gridItems(list, key = { it.id }) { show ->
                    val rating = show.voteAverage?.takeIf { it > 0.0 }?.let { String.format(java.util.Locale.US, "%.1f", it) }
                    val watched = (progress[show.id] as? Float) ?: 0f
                    val newCount = (newEpisodes[show.id] as? Int) ?: 0
                    Box {
                        UiComponentsKt.MediaCard(
                            show.name ?: unknownLabel, (thumbnails[show.id] as? String) ?: image(show) as String?, { click(show) }, null, rating,
                            show.firstAirDate?.take(4), null, null, null, watched, watched >= 0.95f, watched > 0f && watched < 0.95f, false,
                            0f, null, selecting && show.id in selected, { focused(show); focus(show) },
                            currentComposer, 0, 0, 0,
                        )
                        if (newCount > 0) {
                            Text(
                                stringResource(R.string.new_episodes_badge, newCount),
                                Modifier.align(Alignment.TopEnd).padding(4.dp).background(AppTheme.colors.accent).padding(horizontal = 6.dp, vertical = 2.dp),
                                color = AppTheme.colors.textPrimary, style = MaterialTheme.typography.labelSmall,
                            )
                        }
                    }
                }
            }
        }
    }

    /** EpisodesGrid under the name PairLambda calls it by. */
    @JvmStatic
    fun ItemListSection(
        shows: List<*>, selected: Set<*>, selecting: Boolean, gridState: e0.z_2, progress: Map<*, *>, newEpisodes: Map<*, *>,
        thumbnails: Map<*, *>, onFocused: Function1<*, *>, onClick: Function1<*, *>, onFocus: Function1<*, *>,
        imageOf: Function1<*, *>, unknownLabel: String, onLoadMore: Function0<*>, isTvLayout: Boolean, composer: Composer, changed: Int,
    ) = EpisodesGrid(shows, selected, selecting, gridState, progress, newEpisodes, thumbnails, onFocused, onClick, onFocus, imageOf,
        unknownLabel, onLoadMore, isTvLayout, composer, changed)

    /**
     * The tv/{tvId} page, with its callbacks by position: back, open a show (its id), open a cast
     * member (the person's id), play the show, play an episode and an episode's sources (show id,
     * show name, season, episode, episode title); the destination's view model unless one is given.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun DetailScreen(
        tvId: Int,
        onBack: Function0<*>,
        onShow: Function1<*, *>,
        onPerson: Function1<*, *>,
        onPlay: Function3<*, *, *, *>,
        onEpisode: Function5<*, *, *, *, *, *>,
        onEpisodeSources: Function5<*, *, *, *, *, *>,
        viewModel: TvDetailViewModel?,
        composer: Composer,
        changed: Int,
    ) {
        val episode = onEpisode as Function5<Any?, Any?, Any?, Any?, Any?, Any?>
        val sources = onEpisodeSources as Function5<Any?, Any?, Any?, Any?, Any?, Any?>
        ComposerKt.call(composer) {
            Detail(
                tvId, { onBack() }, onShow as Function1<Any?, Any?>, onPerson as Function1<Any?, Any?>,
                { name, e -> episode(tvId, name, e.seasonNumber, e.episodeNumber, e.name.orEmpty()) },
                { name, e -> sources(tvId, name, e.seasonNumber, e.episodeNumber, e.name.orEmpty()) },
                viewModel ?: viewModel(),
            )
        }
    }
}

@Composable
private fun Detail(
    tvId: Int,
    onBack: () -> Unit,
    onShow: Function1<Any?, Any?>,
    onPerson: Function1<Any?, Any?>,
    onEpisode: (String, TmdbEpisode) -> Unit,
    onEpisodeSources: (String, TmdbEpisode) -> Unit,
    vm: TvDetailViewModel,
) {
    val show by vm.mutableDetail.collectAsState()
    val season = vm.selectedSeason.collectAsState()
    val progress = vm.progressByEpisode.collectAsState()
    val watchedIds = vm.favoriteIds.collectAsState()
    val watchlist = vm.watchlistIds.collectAsState()
    var attempt by remember { mutableIntStateOf(0) }
    var error by remember { mutableStateOf<String?>(null) }
    LaunchedEffect(tvId, attempt) {
        error = null
        vm.mutableError.value = null
        TvDetailLoader(vm, tvId).load()
        // The view model's error is shared with its show list's loads: keep what this load left.
        error = if (vm.mutableDetail.value?.id == tvId) null else vm.mutableError.value ?: "Failed to load"
    }
    val detail = show?.takeIf { it.id == tvId }
    val listState = rememberLazyListState()
    val seasonFocus = remember { v1.x_2(FocusRequester()) }
    // Each episode row's focus requester by episode number (EpisodeMapPutAction fills it).
    val episodeFocus = remember { HashMap<Any?, Any?>() }
    val selectedEpisode = remember { mutableStateOf<TmdbEpisode?>(null) }
    val detailsVisible = remember { mutableStateOf(false) }
    // The rows read each episode's progress as a fraction, and the keys of the episodes watched
    // (from 95% on, as the new-episode check counts it, or in the profile's watched keys).
    val progressState = remember { derivedStateOf { progress.value.mapValues { it.value.progress } } }
    val watchedState = remember { derivedStateOf { progress.value.filterValues { it.progress >= 0.95f }.keys + watchedIds.value } }
    val favourited = remember(tvId) { derivedStateOf { tvId in watchlist.value } }
    // The episode to resume (the loader's seasonGuard) comes into view with the focus; before
    // that, the first season's chip takes it.
    LaunchedEffect(detail) { DelayedDetailRefresh(vm, seasonFocus.real, mutableStateOf(detail)) }
    LaunchedEffect(season.value) {
        val requesters = object : AbstractMap<Int, FocusRequester>() {
            override val entries get() = episodeFocus.entries.associate { (it.key as Int) to (it.value as v1.x_2).real }.entries
        }
        EpisodePrefetcher(vm, listState, requesters, mutableStateOf(season.value))
    }
    Box(Modifier.fillMaxSize().background(AppTheme.colors.background)) {
        BackdropImage(app.anime.provider.TmdbRepository.posterUrl(null, detail?.backdropPath ?: detail?.posterPath), null)
        Column(Modifier.fillMaxSize()) {
            LazyColumn(Modifier.weight(1f), state = listState) {
                when {
                    error != null || detail == null -> {
                        item {
                            IconButton(onClick = onBack) {
                                Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.action_back), tint = AppTheme.colors.textPrimary)
                            }
                        }
                        item {
                            if (error != null) UiComponentsKt.ErrorView(error!!, null, { attempt++ }, currentComposer, 0)
                            else UiComponentsKt.LoadingIndicator(null, currentComposer, 0)
                        }
                    }
                    // The page's sections: TvDetailContent, the first commit's list of them.
                    else -> TvDetailContent(
                        onBack, vm, detail, detail.status.orEmpty(), c1.f1_2.of(favourited), detail.createdBy?.firstOrNull(),
                        c1.f1_2.of(season), tvId, seasonFocus, c1.f1_2.of(season), episodeFocus, c1.f1_2.of(progressState),
                        c1.f1_2.of(watchedState), c1.f1_2.of(selectedEpisode), c1.f1_2.of(detailsVisible), onPerson, onShow,
                    ).invoke(d0.i_2(this))
                }
            }
            // The chosen episode (EpisodeFocusAction shows it), below the list: play it, choose its source, or close.
            val episode = selectedEpisode.value
            if (detail != null && detailsVisible.value && episode != null) {
                val name = detail.name.orEmpty()
                Surface(Modifier.fillMaxWidth(), color = AppTheme.colors.surface) {
                    ActionRowLambda(
                        "S${episode.seasonNumber} \u00b7 " + stringResource(R.string.detail_episode_short, episode.episodeNumber, episode.name.orEmpty()),
                        { onEpisode(name, episode) }, { onEpisodeSources(name, episode) }, { AuthApi.setDetailsVisible(c1.f1_2.of(detailsVisible), false) }, 0, 0,
                    ).invoke(ComposerHandle.of(currentComposer), 0)
                }
            }
        }
    }
}
