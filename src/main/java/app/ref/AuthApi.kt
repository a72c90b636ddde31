/*
 * The TV show page (app.ref's screen functions, under the name the code calls them by). DetailScreen
 * is the tv/{tvId} destination: TvDetailLoader loads the show with its credits and similar shows
 * into TvDetailViewModel and selects the season to resume; the page shows the show over its
 * backdrop, its seasons, the chosen season's episodes with how far each was watched (progress rows
 * "tv:<id>:<season>:<episode>"), a mark to set an episode or the season watched, the next episode,
 * and the cast and similar shows (SectionLambda's rows). An episode plays through the destination's
 * episode callback (a long press: its sources); a cast card opens the person, a show card its page.
 */
package app.ref

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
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
import kotlinx.coroutines.launch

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

    /** An episode's row (EpisodeContent): its still, "E<n> · title", overview, how far it was watched and its watched mark. */
    @JvmStatic
    fun EpisodeItem(
        modifier: Any?, episode: TmdbEpisode, imageUrl: String?, progress: Float, watched: Boolean, onClick: Function0<*>,
        focusRequester: v1.x_2?, onFocused: Function0<*>?, composer: Composer, changed: Int,
    ) {
        // The row's toggle runs the select action (it records the episode watched), its open button the focus action.
        ComposerKt.call(composer) {
            EpisodeContent(progress, episode, imageUrl.orEmpty(), watched, { onClick() }, { onFocused?.invoke() }, focusRequester?.real).Content()
        }
    }

    /** EpisodeItem under the name the episode lists call it by. */
    @JvmStatic
    fun episodeItem(
        modifier: Any?, episode: TmdbEpisode, imageUrl: String?, progress: Float, watched: Boolean, onClick: Function0<*>,
        focusRequester: v1.x_2?, onFocused: Function0<*>?, composer: Composer, changed: Int,
    ) = EpisodeItem(modifier, episode, imageUrl, progress, watched, onClick, focusRequester, onFocused, composer, changed)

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

@OptIn(ExperimentalFoundationApi::class)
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
    val season by vm.selectedSeason.collectAsState()
    val progress by vm.progressByEpisode.collectAsState()
    var attempt by remember { mutableIntStateOf(0) }
    var error by remember { mutableStateOf<String?>(null) }
    val scope = rememberCoroutineScope()
    LaunchedEffect(tvId, attempt) {
        error = null
        vm.mutableError.value = null
        TvDetailLoader(vm, tvId).load()
        // The view model's error is shared with its show list's loads: keep what this load left.
        error = if (vm.mutableDetail.value?.id == tvId) null else vm.mutableError.value ?: "Failed to load"
    }
    val detail = show?.takeIf { it.id == tvId }
    Box(Modifier.fillMaxSize().background(AppTheme.colors.background)) {
        BackdropImage(app.anime.provider.TmdbRepository.posterUrl(null, detail?.backdropPath ?: detail?.posterPath), null)
        LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(bottom = 32.dp)) {
            item {
                IconButton(onClick = onBack) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, null, tint = AppTheme.colors.textPrimary)
                }
            }
            when {
                error != null -> item { UiComponentsKt.ErrorView(error!!, null, { attempt++ }, currentComposer, 0) }
                detail == null -> item { UiComponentsKt.LoadingIndicator(null, currentComposer, 0) }
                else -> {
                    val name = detail.name.orEmpty()
                    item {
                        Column(Modifier.padding(horizontal = AppTheme.dimens.contentPaddingStart)) {
                            Text(name, color = AppTheme.colors.textPrimary, style = MaterialTheme.typography.headlineMedium)
                            Text(
                                listOfNotNull(detail.firstAirDate?.take(4), detail.numberOfSeasons?.let { "$it seasons" }).joinToString(" \u2022 "),
                                color = AppTheme.colors.textSecondary,
                            )
                            Text(detail.overview.orEmpty(), color = AppTheme.colors.textSecondary, style = MaterialTheme.typography.bodyMedium)
                        }
                    }
                    item {
                        LazyRow(
                            contentPadding = PaddingValues(horizontal = AppTheme.dimens.contentPaddingStart, vertical = 8.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                        ) {
                            items(detail.seasons.orEmpty()) { s ->
                                FilterChip(
                                    selected = s.seasonNumber == season?.seasonNumber,
                                    onClick = { vm.selectSeason(tvId, s) },
                                    label = { Text(s.name ?: "Season ${s.seasonNumber}") },
                                )
                            }
                        }
                    }
                    // An episode counts as watched from 95% on (as the new-episode check counts it); the next
                    // episode is the one after the last watched one of the season.
                    val episodes = season?.episodes.orEmpty()
                    val watchedOf = { e: TmdbEpisode -> (progress["tv:$tvId:${e.seasonNumber}:${e.episodeNumber}"]?.progress ?: 0f) >= 0.95f }
                    val next = episodes.indexOfLast(watchedOf).takeIf { it >= 0 }?.let { episodes.getOrNull(it + 1) }
                    val seasonWatched = episodes.isNotEmpty() && episodes.all(watchedOf)
                    val mark = { list: List<TmdbEpisode>, watched: Boolean ->
                        scope.launch { vm.settingsRepository.markEpisodesWatched(tvId, list.map { it.seasonNumber to it.episodeNumber }, watched) }
                        Unit
                    }
                    item {
                        Row(
                            Modifier.padding(horizontal = AppTheme.dimens.contentPaddingStart),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                        ) {
                            if (next != null) {
                                FilterChip(
                                    selected = false,
                                    onClick = { onEpisode(name, next) },
                                    label = { Text(stringResource(R.string.player_next_episode) + ": " + stringResource(R.string.detail_episode_short, next.episodeNumber, next.name.orEmpty())) },
                                )
                            }
                            if (episodes.isNotEmpty()) {
                                FilterChip(
                                    selected = seasonWatched,
                                    onClick = { mark(episodes, !seasonWatched) },
                                    label = { Text(stringResource(if (seasonWatched) R.string.detail_season_mark_unwatched else R.string.detail_season_mark_watched)) },
                                )
                            }
                        }
                    }
                    items(episodes) { e ->
                        val done = watchedOf(e)
                        // The row plays the episode (a long press: its sources); its toggle marks it, and
                        // an episode marked watched goes to the history as the select action records it.
                        Box(Modifier.combinedClickable(onClick = { onEpisode(name, e) }, onLongClick = { onEpisodeSources(name, e) })) {
                            EpisodeContent(
                                progress["tv:$tvId:${e.seasonNumber}:${e.episodeNumber}"]?.progress ?: 0f, e,
                                app.anime.provider.TmdbRepository.imageUrl(e.stillPath, "w300"), done, { mark(listOf(e), !done); if (!done) EpisodeSelectAction(vm, detail, e, 0).invoke() }, { onEpisode(name, e) }, null,
                            ).Content()
                        }
                    }
                    // The cast and the similar shows: SectionLambda's titled rows (a card opens the person or the show).
                    val list = d0.i_2(this)
                    d0.i_2.o(list, k1.o_2(true, 28341842, SectionLambda(detail, onPerson, vm)), 3)
                    d0.i_2.o(list, k1.o_2(true, 161928753, SectionLambda(detail, vm, onShow)), 3)
                    d0.i_2.o(list, AuthApi.footerItem, 3)
                }
            }
        }
    }
}
