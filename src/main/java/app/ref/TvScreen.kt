/*
 * The TV show destination as UiContentLambda (kind 0) calls it, with the destination's callbacks
 * by position: back, open a show (tv/{id}), open a cast member (person/{id}), play a stream of the
 * show, play an episode (its one-click choice, else its sources) and an episode's sources. The
 * page shows the show over its backdrop, its seasons, the chosen season's episodes with how far
 * each was watched (progress rows "tv:<id>:<season>:<episode>") and a mark to set an episode
 * watched or not, the season's mark and its next episode, and its cast.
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
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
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
import androidx.compose.ui.Alignment
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.outlined.CheckCircle
import kotlinx.coroutines.launch
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.coroutine.ComposerKt
import app.coroutine2.MediaViewModel
import app.theme.AppTheme
import app.ui.PersonCard
import app.ui3.UiComponentsKt
import backdrop.BackdropImage
import com.app.mlounge.R
import com.app.mlounge.data.remote.api.TmdbTvDetailResponse
import com.app.mlounge.data.remote.model.TmdbCastMember
import com.app.mlounge.data.remote.model.TmdbEpisode
import app.anime.provider.TmdbRepository

object TvScreen {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun render(
        tvId: Int,
        onBack: Function0<*>,
        onShow: Function1<*, *>,
        onPerson: Function1<*, *>,
        onPlay: Function3<*, *, *, *>,
        onEpisode: Function5<*, *, *, *, *, *>,
        onEpisodeSources: Function5<*, *, *, *, *, *>,
        modifier: Any?,
        composer: Composer,
        changed: Int,
    ) {
        val person = onPerson as Function1<Any?, Any?>
        val episode = onEpisode as Function5<Any?, Any?, Any?, Any?, Any?, Any?>
        val sources = onEpisodeSources as Function5<Any?, Any?, Any?, Any?, Any?, Any?>
        ComposerKt.call(composer) {
            TvDetail(tvId, { onBack() }, { person(it) }, { s, e, t -> episode(tvId, s.first, s.second, e, t) }, { s, e, t -> sources(tvId, s.first, s.second, e, t) })
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
/** A show's page; an episode's callbacks get (the show's name, the season), the episode and its title. */
@Composable
private fun TvDetail(
    tvId: Int,
    onBack: () -> Unit,
    onPerson: (Int) -> Unit,
    onEpisode: (Pair<String, Int>, Int, String) -> Unit,
    onEpisodeSources: (Pair<String, Int>, Int, String) -> Unit,
    viewModel: MediaViewModel = viewModel(),
) {
    val tmdb = viewModel.imageUrlBuilder
    var show by remember { mutableStateOf<TmdbTvDetailResponse?>(null) }
    var cast by remember { mutableStateOf<List<TmdbCastMember>>(emptyList()) }
    var error by remember { mutableStateOf<String?>(null) }
    var attempt by remember { mutableIntStateOf(0) }
    var season by remember { mutableStateOf<Int?>(null) }
    var episodes by remember { mutableStateOf<List<TmdbEpisode>>(emptyList()) }
    val progress by viewModel.mediaRepository.contentFeed.collectAsState(initial = emptyMap())
    val scope = rememberCoroutineScope()
    LaunchedEffect(tvId, attempt) {
        error = null
        runCatching { tmdb.api.getTvDetail(tvId) }
            .onSuccess { detail ->
                show = detail
                // The first season past the specials (season 0), where there is one.
                season = detail.seasons.orEmpty().map { it.seasonNumber }.let { n -> n.firstOrNull { it > 0 } ?: n.firstOrNull() }
                cast = runCatching { tmdb.api.getTvCredits(tvId).cast.orEmpty() }.getOrDefault(emptyList())
            }
            .onFailure { error = it.message ?: "Failed to load" }
    }
    LaunchedEffect(tvId, season) {
        val number = season ?: return@LaunchedEffect
        episodes = runCatching { tmdb.api.getSeason(tvId, number).episodes.orEmpty() }.getOrDefault(emptyList())
    }
    val detail = show
    Box(Modifier.fillMaxSize().background(AppTheme.colors.background)) {
        BackdropImage(TmdbRepository.posterUrl(null, detail?.backdropPath ?: detail?.posterPath), null)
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
                                    selected = s.seasonNumber == season,
                                    onClick = { season = s.seasonNumber },
                                    label = { Text(s.name ?: "Season ${s.seasonNumber}") },
                                )
                            }
                        }
                    }
                    // An episode counts as watched from 95% on (as the new-episode check counts it); the next
                    // episode is the one after the last watched one of the season.
                    val watchedOf = { e: TmdbEpisode -> (progress["tv:$tvId:${e.seasonNumber}:${e.episodeNumber}"]?.progress ?: 0f) >= 0.95f }
                    val next = episodes.indexOfLast(watchedOf).takeIf { it >= 0 }?.let { episodes.getOrNull(it + 1) }
                    val seasonWatched = episodes.isNotEmpty() && episodes.all(watchedOf)
                    val mark = { list: List<TmdbEpisode>, watched: Boolean ->
                        scope.launch { viewModel.mediaRepository.markEpisodesWatched(tvId, list.map { it.seasonNumber to it.episodeNumber }, watched) }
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
                                    onClick = { onEpisode(name to next.seasonNumber, next.episodeNumber, next.name.orEmpty()) },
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
                        val title = e.name.orEmpty()
                        val watched = progress["tv:$tvId:${e.seasonNumber}:${e.episodeNumber}"]?.progress ?: 0f
                        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                            Column(
                                Modifier.weight(1f)
                                    .combinedClickable(
                                        onClick = { onEpisode(name to e.seasonNumber, e.episodeNumber, title) },
                                        onLongClick = { onEpisodeSources(name to e.seasonNumber, e.episodeNumber, title) },
                                    )
                                    .padding(start = AppTheme.dimens.contentPaddingStart, top = 6.dp, bottom = 6.dp),
                            ) {
                                Text(stringResource(R.string.detail_episode_short, e.episodeNumber, title), color = AppTheme.colors.textPrimary)
                                if (watched > 0f) {
                                    LinearProgressIndicator(progress = { watched }, modifier = Modifier.fillMaxWidth().padding(top = 4.dp))
                                }
                            }
                            val done = watchedOf(e)
                            IconButton(onClick = { mark(listOf(e), !done) }) {
                                Icon(
                                    if (done) Icons.Filled.CheckCircle else Icons.Outlined.CheckCircle,
                                    stringResource(if (done) R.string.detail_mark_unwatched else R.string.detail_mark_watched),
                                    tint = if (done) AppTheme.colors.accent else AppTheme.colors.textSecondary,
                                )
                            }
                        }
                    }
                    if (cast.isNotEmpty()) {
                        item {
                            Text(
                                stringResource(R.string.detail_cast), Modifier.padding(horizontal = AppTheme.dimens.contentPaddingStart, vertical = 8.dp),
                                color = AppTheme.colors.textPrimary, style = MaterialTheme.typography.titleMedium,
                            )
                            Row(Modifier.padding(horizontal = AppTheme.dimens.contentPaddingStart)) {
                                LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                                    items(cast.take(15)) { member ->
                                        PersonCard(member.name.orEmpty(), member.character.orEmpty(), TmdbRepository.posterUrl(null, member.profilePath)) {
                                            onPerson(member.id)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
