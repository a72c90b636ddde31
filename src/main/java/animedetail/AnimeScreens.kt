/*
 * The anime screens that the code calls by AnimeScreens. ContentDetail is an anime's detail (the
 * anime/{animeId} destination): back, poster, name, the stats chips (type, duration, rating,
 * quality, sub and dub counts, score), genres and description, the Watch and library row
 * (DetailSectionContent's: Watch plays the first episode), the episode groups and the episodes (DetailItemLambda's
 * episode items, drawn by EpisodeItem, or EpisodeListItem rows under the Arctic Zephyr and CFlix
 * styles) with their watched marks. An episode opens through onPlay with the anime id,
 * "<name> - <episode title>", the episode id and number; the mark beside an episode selects it
 * (the view model's selectEpisode marks it watched). A failed load shows the error with a retry.
 * ComposableLambda replays ContentDetail when the runtime restarts it.
 */
package animedetail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.outlined.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.coroutine.ComposerKt
import app.coroutine.UiComposer
import app.coroutine.u_2
import colors.ColorSpec
import lazylist.ListContentScope
import app.ui.modifier.Modifier2
import app.coroutine2.AnimeEpisodeSeason
import runtime.ComposerHandle
import app.detail.ComposeSectionLambda
import app.coroutine2.EpisodeListViewModel
import app.detail2.DetailItemLambda
import app.settings.DetailSectionContent
import app.ref.IndexedLambda
import app.theme.AppTheme
import app.theme.ThemeStyle
import app.ui.compose.ListItemAccessor
import composables.ComposableLambdaHolder
import requests.ActionRequest
import app.ui3.UiComponentsKt
import coil3.compose.AsyncImage
import com.app.alnezo.data.remote.model.HiAnimeDetailData
import com.app.alnezo.data.remote.model.HiAnimeEpisode
import com.app.alnezo.data.remote.model.HiAnimeInfo
import com.app.mlounge.R

@Composable
private fun Chip(text: String) {
    Text(
        text, Modifier.clip(RoundedCornerShape(6.dp)).background(AppTheme.colors.surface).padding(horizontal = 8.dp, vertical = 4.dp),
        color = AppTheme.colors.textSecondary, style = MaterialTheme.typography.labelSmall,
    )
}

/**
 * An episode's card: its number and title, how much of it was watched, and its watched mark. A
 * click plays it (onClick); the mark runs onMark. The focus requester, where one is given, is the
 * card's, so that the list can move the focus to an episode.
 */
@Composable
private fun EpisodeCardContent(
    episode: HiAnimeEpisode, title: String, progress: Float, watched: Boolean, onMark: () -> Unit,
    modifier: Modifier, focus: FocusRequester?, onClick: () -> Unit,
) {
    val colors = AppTheme.colors
    Column(
        modifier.then(if (focus != null) Modifier.focusRequester(focus) else Modifier).fillMaxWidth()
            .clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            val label = episode.title?.let { stringResource(R.string.detail_episode_short, episode.number ?: 0, it) } ?: title
            Text(label, Modifier.weight(1f), color = colors.textPrimary)
            IconButton(onClick = onMark) {
                Icon(
                    if (watched) Icons.Filled.CheckCircle else Icons.Outlined.CheckCircle,
                    stringResource(if (watched) R.string.detail_mark_unwatched else R.string.detail_mark_watched),
                    tint = if (watched) colors.accent else colors.textMuted,
                )
            }
        }
        if (progress > 0f && !watched) LinearProgressIndicator({ progress }, Modifier.fillMaxWidth(), color = colors.accent)
    }
}

@Composable
private fun ContentDetailContent(
    animeId: String,
    onBack: () -> Unit,
    onPlay: (String, String, String, Int) -> Unit,
    viewModel: EpisodeListViewModel,
) {
    LaunchedEffect(animeId) { viewModel.open(animeId) }
    val anime by viewModel.anime.collectAsState()
    val selected by viewModel.selectedAnime.collectAsState()
    val loading by viewModel.isDetailLoading.collectAsState()
    val error by viewModel.error.collectAsState()
    val episodes by viewModel.visibleEpisodes.collectAsState()
    val favourites by viewModel.favorites.collectAsState()
    val colors = AppTheme.colors
    val info = anime?.info
    val detail = selected?.takeIf { it.id == animeId } ?: HiAnimeDetailData(animeId, info?.name, null, info?.poster, info?.stats?.type)
    val name = info?.name ?: detail.name ?: animeId
    val animeInfo = info ?: HiAnimeInfo(animeId, name)
    // The episode actions call this with ("anime", the episode id, "<name> - <title>", the
    // number); the graph's episode callback takes the anime id, title, episode id and number.
    val play = remember(animeId, onPlay) {
        { _: Any?, episodeId: Any?, label: Any?, number: Any? -> onPlay(animeId, label as String, episodeId as String, number as Int) }
    }
    val episodesState = c1.f1_2.of(viewModel.episodes.collectAsState())
    val visibleState = c1.f1_2.of(viewModel.visibleEpisodes.collectAsState())
    val groupsState = c1.f1_2.of(viewModel.episodeGroups.collectAsState())
    val groupIndexState = c1.f1_2.of(viewModel.selectedGroupIndex.collectAsState())
    val progressState = c1.f1_2.of(viewModel.episodeProgress.collectAsState())
    val watchedState = c1.f1_2.of(viewModel.watchedEpisodes.collectAsState())
    val episodeTargets = remember(animeId) { mutableMapOf<Int, Any>() }
    val kind = if (detail.type?.contains("movie", ignoreCase = true) == true) "movie" else "tv"
    val inLibraryState = c1.f1_2.of(rememberUpdatedState("anime_${kind}_$animeId" in favourites))
    val watchFocus = remember { v1.x_2(FocusRequester()) }
    LazyColumn(Modifier.fillMaxSize()) {
        item {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.action_back), tint = colors.textPrimary)
            }
        }
        val failure = error
        if (failure != null && anime == null) {
            item { UiComponentsKt.ErrorView(failure, null, { viewModel.open(animeId) }, currentComposer, 0) }
            return@LazyColumn
        }
        if (anime == null && loading) {
            item { UiComponentsKt.LoadingIndicator(null, currentComposer, 0) }
            return@LazyColumn
        }
        item {
            Row(Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                AsyncImage(info?.poster, name, Modifier.width(120.dp).height(180.dp).clip(RoundedCornerShape(8.dp)), contentScale = ContentScale.Crop)
                Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    Text(name, color = colors.textPrimary, style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
                    val stats = info?.stats
                    Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                        listOfNotNull(stats?.type, stats?.duration, stats?.rating, stats?.quality).forEach { Chip(it) }
                        stats?.episodes?.sub?.let { Chip("SUB $it") }
                        stats?.episodes?.dub?.let { Chip("DUB $it") }
                        anime?.moreInfo?.malScore?.let { Chip("\u2605 $it") }
                    }
                    anime?.moreInfo?.genres?.takeIf { it.isNotEmpty() }?.let {
                        Text(it.joinToString(", "), color = colors.textMuted, style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
        }
        // The Watch and library row, as AnimeDetailContentLambda adds it: DetailSectionContent's
        // anime row (Watch plays the first episode through FirstEpisodeAction; the library button
        // follows inLibraryState).
        ListContentScope.addItem(
            ListContentScope(this),
            ComposableLambdaHolder(true, -817825276, DetailSectionContent(episodesState, viewModel, detail, play, animeInfo, watchFocus, inLibraryState)), 3,
        )
        info?.description?.let { description ->
            item { Text(description, Modifier.padding(horizontal = 16.dp), color = colors.textSecondary, style = MaterialTheme.typography.bodyMedium) }
        }
        // The episode count and, for more than one group, the group tabs (ComposeSectionLambda's episode section).
        item {
            @Suppress("UNCHECKED_CAST")
            ComposeSectionLambda(viewModel, episodesState as c1.f1_2<Any?>, groupsState as c1.f1_2<Any?>, groupIndexState as c1.f1_2<Any?>)
                .invoke(d0.c_2(this), ComposerHandle.of(currentComposer), 0)
        }
        if (loading && episodes.isEmpty()) item { UiComponentsKt.LoadingIndicator(null, currentComposer, 0) }
        // The episodes of the selected group, as AnimeDetailContentLambda adds them: one item per
        // episode, drawn by DetailItemLambda's episode kind, or under the Arctic Zephyr and CFlix
        // styles EpisodeListItem rows (EpisodeListContentLambda, which those styles' section lays
        // out). A row plays its episode through play, and its mark selects the episode (EpisodeTitleAction).
        val scope = ListContentScope(this)
        val arcticZephyr = AppTheme.style == ThemeStyle.ARCTIC_ZEPHYR
        if (!arcticZephyr && AppTheme.style != ThemeStyle.CFLIX) {
            scope.addItems(
                episodes.size, IndexedLambda(10, ActionRequest(17), episodes), ListItemAccessor(10, episodes),
                ComposableLambdaHolder(true, 802480018, DetailItemLambda(episodes, episodeTargets, viewModel, detail, play, animeInfo, progressState, watchedState)),
            )
        } else {
            EpisodeListContentLambda(visibleState, episodeTargets, viewModel, detail, arcticZephyr, play, animeInfo, progressState, watchedState).invoke(scope)
        }
    }
}

/** The episode groups' tabs ("S<n>" or the episodes' range); a tab's click selects its index. */
@Composable
private fun SeasonTabs(groups: List<*>, selected: Int, onSelect: (Int) -> Unit, modifier: Modifier) {
    val colors = AppTheme.colors
    Row(Modifier.horizontalScroll(rememberScrollState()).then(modifier), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        groups.forEachIndexed { index, element ->
            val group = element as AnimeEpisodeSeason
            val label = group.seasonNumber?.let { "S$it" } ?: "${group.episodes.first().number}-${group.episodes.last().number}"
            val tabModifier = Modifier.clip(RoundedCornerShape(6.dp))
                .background(if (index == selected) colors.focusedContainer else colors.surface)
                .clickable { onSelect(index) }.padding(horizontal = 12.dp, vertical = 6.dp)
            Text(label, tabModifier, color = if (index == selected) colors.accent else colors.textSecondary)
        }
    }
}

object AnimeScreens {
    /** The episode groups' tabs, as the episode section (ComposeSectionLambda's last case) calls them. */
    @JvmStatic
    fun seasonSelector(
        seasons: List<*>, selectedIndex: Int, onSelect: Function1<*, *>, modifier: q1.r_2?, composer: u_2, changed: Int, defaults: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        val select = onSelect as Function1<Any?, Any?>
        ComposerKt.call(composer) { SeasonTabs(seasons, selectedIndex, { select(it) }, q1.r_2.real(modifier ?: Modifier)) }
    }

    /**
     * The anime section as a page of its own (the graph's anime_list): a card opens its anime
     * through onItemClick (its id) and a long press runs onFavorite with the card's item.
     */
    @JvmStatic
    fun AnimeScreen(onItemClick: Function1<*, *>, viewModel: EpisodeListViewModel, onFavorite: Function1<*, *>, composer: u_2, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        val favorite = onFavorite as Function1<Any?, Any?>
        @Suppress("UNCHECKED_CAST")
        val open = onItemClick as Function1<Any?, Any?>
        ComposerKt.call(composer) { app.home.AnimeSection({ open(it) }, viewModel, { favorite(it) }) }
    }

    /** An episode's card, as the episode rows (EpisodeListItem, EpisodeListItemNoInfo) draw it. */
    @JvmStatic
    fun EpisodeCard(
        episode: HiAnimeEpisode, title: String, progress: Float, watched: Boolean, onMark: Function0<*>,
        modifier: q1.r_2?, focus: v1.x_2?, onClick: Function0<*>, composer: u_2, changed: Int, defaults: Int,
    ) {
        ComposerKt.call(composer) {
            EpisodeCardContent(episode, title, progress, watched, { onMark() }, q1.r_2.real(modifier ?: Modifier), focus?.real, { onClick() })
        }
    }

    /** The same card under the name the episode items (EpisodeItemLambda, DetailItemLambda) call. */
    @JvmStatic
    fun EpisodeItem(
        episode: HiAnimeEpisode, title: String, progress: Float, watched: Boolean, onMark: Function0<*>,
        modifier: Modifier2?, focus: ColorSpec?, onClick: Function0<*>, composer: app.coroutine.Composer, changed: Int, defaults: Int,
    ) {
        ComposerKt.call(composer) {
            EpisodeCardContent(episode, title, progress, watched, { onMark() }, q1.r_2.real(modifier ?: Modifier), focus?.requester(), { onClick() })
        }
    }

    /** An anime's detail: the anime/{animeId} destination, with the view model of its entry unless one is given. */
    @JvmStatic
    fun ContentDetail(
        animeId: String,
        onBack: Function0<Any?>,
        onSelect: Function1<Any?, Any?>,
        content: Function3<Any?, Any?, Any?, Any?>,
        onPlay: Function4<Any?, Any?, Any?, Any?, Any?>,
        viewModel: EpisodeListViewModel?,
        composer: UiComposer,
        changed: Int,
        defaults: Int,
    ) {
        composer.startRestartGroup(-1186377461)
        ComposerKt.call(composer) {
            ContentDetailContent(
                animeId, { onBack() }, { id, name, episodeId, number -> onPlay(id, name, episodeId, number) },
                viewModel ?: viewModel(),
            )
        }
        // On recomposition the runtime replays this call through ComposableLambda.
        composer.endRestartGroup()?.d = ComposableLambda(animeId, onBack, onSelect, content, onPlay, viewModel, changed, defaults, 0)
    }
}
