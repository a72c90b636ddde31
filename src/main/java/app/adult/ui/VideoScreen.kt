/*
 * The adult video destination of the navigation graph (UiContentLambda kind 2 calls it with the
 * route's videoId): one video's detail as AdultDetailScreen lays it out (the hero image, back,
 * title, views, rating, length, date, keyword chips, related videos) with its actions: play
 * (choiceAction: the title played directly or its sources searched, as the caller decides; the
 * video goes into the profile's history) and save among the profile's saved items. A failed load shows the error with a retry.
 */
package app.adult.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.coroutine.ComposerKt
import app.coroutine.UiComposer
import app.coroutine2.AdultViewModel
import app.theme.AppTheme
import app.ui3.UiComponentsKt
import coil3.compose.AsyncImage
import com.app.mlounge.R

@Composable
private fun VideoDetailPage(videoId: String, onBack: () -> Unit, onPlay: (String, String, String) -> Unit, viewModel: AdultViewModel) {
    LaunchedEffect(videoId) { viewModel.loadDetail(videoId) }
    val detail by viewModel.detail.collectAsState()
    val loading by viewModel.detailLoading.collectAsState()
    val error by viewModel.detailError.collectAsState()
    val saved by remember(videoId) { viewModel.isSaved(videoId) }.collectAsState(false)
    val colors = AppTheme.colors
    val video = detail
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        IconButton(onClick = onBack) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.action_back), tint = colors.textPrimary)
        }
        when {
            error != null -> UiComponentsKt.ErrorView(error!!, null, { viewModel.loadDetail(videoId) }, currentComposer, 0)
            loading || video == null -> UiComponentsKt.LoadingIndicator(null, currentComposer, 0)
            else -> {
                Box(Modifier.fillMaxWidth().height(220.dp)) {
                    AsyncImage(video.defaultThumb?.url, null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
                    Box(
                        Modifier.fillMaxSize().background(
                            Brush.verticalGradient(listOf(colors.surface.copy(alpha = 0.3f), colors.surface.copy(alpha = 0.8f), colors.surface)),
                        ),
                    )
                }
                val title = video.title.orEmpty()
                Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(title, color = colors.textPrimary, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
                    val line = listOfNotNull(
                        video.views?.let { "$it views" }, video.rating?.let { "\u2605 $it" },
                        video.length?.let { stringResource(R.string.adult_duration, it) }, video.added,
                    ).joinToString(" \u2022 ")
                    Text(line, color = colors.textSecondary, style = MaterialTheme.typography.bodySmall)
                    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                        Button(onClick = { viewModel.addToHistory(video); onPlay("adult", video.id, title) }) { Text(stringResource(R.string.action_play)) }
                        OutlinedButton(onClick = { viewModel.toggleSaved(video) }) {
                            Text(stringResource(if (saved) R.string.detail_unfavourite else R.string.detail_favourite))
                        }
                    }
                    val keywords = video.keywords?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }.orEmpty()
                    if (keywords.isNotEmpty()) {
                        Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                            keywords.forEach {
                                Text(
                                    it, Modifier.clip(RoundedCornerShape(6.dp)).background(colors.surface).padding(horizontal = 8.dp, vertical = 4.dp),
                                    color = colors.textSecondary, style = MaterialTheme.typography.labelSmall,
                                )
                            }
                        }
                    }
                    video.related?.forEach { Text(it.title.orEmpty(), color = colors.textMuted) }
                }
            }
        }
    }
}

object VideoScreen {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun render(
        videoId: String,
        navAction: Function0<*>,
        playAction: Function3<*, *, *, *>,
        choiceAction: Function3<*, *, *, *>,
        viewModel: AdultViewModel?,
        composer: UiComposer,
        changed: Int,
    ) {
        val play = choiceAction as Function3<Any?, Any?, Any?, Any?>
        ComposerKt.call(composer) {
            VideoDetailPage(videoId, { navAction() }, { type, id, title -> play(type, id, title) }, viewModel ?: viewModel())
        }
    }
}
