/*
 * The anime screens that the code calls by AnimeScreens. ContentDetail is an anime's detail (the
 * anime/{animeId} destination): back, poster, name, the stats chips (type, duration, rating,
 * quality, sub and dub counts, score), genres and description, add to library, play from the
 * first episode, the episode groups and the episodes with their watched marks. An episode opens
 * through onPlay with the anime id, its name, the episode id and number; the mark beside an
 * episode marks it watched. A failed load shows the error with a retry.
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
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.outlined.CheckCircle
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.coroutine.ComposerKt
import app.coroutine.UiComposer
import app.coroutine2.EpisodeListViewModel
import app.theme.AppTheme
import app.ui3.UiComponentsKt
import coil3.compose.AsyncImage
import com.app.alnezo.data.remote.model.HiAnimeDetailData
import com.app.alnezo.data.remote.model.HiAnimeEpisode
import com.app.mlounge.R

@Composable
private fun Chip(text: String) {
    Text(
        text, Modifier.clip(RoundedCornerShape(6.dp)).background(AppTheme.colors.surface).padding(horizontal = 8.dp, vertical = 4.dp),
        color = AppTheme.colors.textSecondary, style = MaterialTheme.typography.labelSmall,
    )
}

@Composable
private fun EpisodeRow(episode: HiAnimeEpisode, watched: Boolean, onOpen: () -> Unit, onMark: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onOpen).padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val label = episode.title?.let { stringResource(R.string.detail_episode_short, episode.number, it) }
            ?: stringResource(R.string.detail_episode_n, episode.number)
        Text(label, Modifier.weight(1f), color = AppTheme.colors.textPrimary)
        IconButton(onClick = onMark) {
            Icon(
                if (watched) Icons.Filled.CheckCircle else Icons.Outlined.CheckCircle,
                stringResource(if (watched) R.string.detail_mark_unwatched else R.string.detail_mark_watched),
                tint = if (watched) AppTheme.colors.accent else AppTheme.colors.textMuted,
            )
        }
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
    val groups by viewModel.episodeGroups.collectAsState()
    val groupIndex by viewModel.selectedGroupIndex.collectAsState()
    val episodes by viewModel.visibleEpisodes.collectAsState()
    val allEpisodes by viewModel.episodes.collectAsState()
    val progress by viewModel.progress.collectAsState()
    val favourites by viewModel.favorites.collectAsState()
    val colors = AppTheme.colors
    val info = anime?.info
    val detail = selected?.takeIf { it.id == animeId } ?: HiAnimeDetailData(animeId, info?.name, null, info?.poster, info?.stats?.type)
    val name = info?.name ?: detail.name ?: animeId
    fun open(episode: HiAnimeEpisode) {
        val episodeId = episode.episodeId ?: return
        viewModel.lastWatchedEpisode.intValue = episode.number
        onPlay(animeId, name, episodeId, episode.number)
    }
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
        item {
            Row(Modifier.padding(16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                val first = allEpisodes.firstOrNull()
                Button(onClick = { first?.let(::open) }, enabled = first?.episodeId != null) { Text(stringResource(R.string.action_play)) }
                val kind = if (detail.type?.contains("movie", ignoreCase = true) == true) "movie" else "tv"
                val inLibrary = "anime_${kind}_$animeId" in favourites
                OutlinedButton(onClick = { viewModel.toggleFavourite(detail) }) {
                    Text(stringResource(if (inLibrary) R.string.detail_unfavourite else R.string.detail_favourite))
                }
            }
        }
        info?.description?.let { description ->
            item { Text(description, Modifier.padding(horizontal = 16.dp), color = colors.textSecondary, style = MaterialTheme.typography.bodyMedium) }
        }
        item {
            Text(
                stringResource(R.string.detail_episodes), Modifier.padding(16.dp), color = colors.textPrimary,
                style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold,
            )
        }
        if (groups.size > 1) {
            item {
                Row(Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    groups.forEachIndexed { index, group ->
                        val label = group.number?.let { "S$it" } ?: "${group.episodes.first().number}-${group.episodes.last().number}"
                        val modifier = Modifier.clip(RoundedCornerShape(6.dp))
                            .background(if (index == groupIndex) colors.focusedContainer else colors.surface)
                            .clickable { viewModel.selectGroup(index) }.padding(horizontal = 12.dp, vertical = 6.dp)
                        Text(label, modifier, color = if (index == groupIndex) colors.accent else colors.textSecondary)
                    }
                }
            }
        }
        if (loading && episodes.isEmpty()) item { UiComponentsKt.LoadingIndicator(null, currentComposer, 0) }
        items(episodes, key = { it.episodeId ?: it.number.toString() }) { episode ->
            val watched = (progress["anime:$animeId|${episode.number}"] ?: 0f) >= 1f
            EpisodeRow(episode, watched, { open(episode) }, { viewModel.loadEpisode(detail, episode, null) })
        }
    }
}

object AnimeScreens {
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
        ComposerKt.call(composer) {
            ContentDetailContent(
                animeId, { onBack() }, { id, name, episodeId, number -> onPlay(id, name, episodeId, number) },
                viewModel ?: viewModel(),
            )
        }
    }
}
