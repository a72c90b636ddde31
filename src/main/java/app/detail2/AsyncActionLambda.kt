/*
 * Suspending helpers for detail and settings screens. One animates 32 level bars by writing a
 * fresh array into a Compose state on each frame. Two flip a favourite flag stored under an
 * "anime:" key through the episode list view model's repository, and open the detail only when the
 * flag was just turned on. One runs stream resolution on the main dispatcher. One swaps a tag with
 * its neighbour in the saved navigation order and writes the whole list back. They share no state
 * and read current values only when called.
 */
package app.detail2

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.datastore.preferences.core.edit
import app.coroutine2.EpisodeListViewModel
import app.coroutine2.SettingsViewModel
import app.data.stream.ChannelState
import app.extractor.StreamExtractor
import app.extractor.resolveStream
import app.flow.settingsDataStore
import app.flow.writeNavOrder
import app.navigation.NavItem as ActionArgs
import com.app.alnezo.data.remote.model.HiAnimeDetailData
import com.app.alnezo.data.remote.model.HiAnimeEpisode
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * Eases the shown levels toward the channel's current levels every 33 ms.
 * When not playing, the target is all zeros and the loop ends once every level is below 0.01.
 */
suspend fun animateFloats(
    scope: CoroutineScope,
    animTarget: MutableState<FloatArray>,
    isPlaying: Boolean,
    state: ChannelState,
) {
    while (scope.isActive) {
        // While playing, the target is the channel's current levels, which the cast requires to be
        // a FloatArray. Otherwise an all-zero target makes the bars decay.
        val target = if (isPlaying) state.levels.get() as FloatArray else FloatArray(32)
        val prev   = animTarget.value
        // The result always has 32 entries. A target or previous array that is shorter counts its
        // missing entries as 0.
        val next   = FloatArray(32) { i ->
            val t = if (i in target.indices) target[i] else 0f
            val p = if (i in prev.indices)   prev[i]   else 0f
            // Rising values close 62% of the gap per frame and falling values 78%. For example,
            // p=0.5 and t=1 gives 0.81, while p=0.5 and t=0 gives 0.11.
            p + (t - p) * if (t > p) 0.62f else 0.78f
        }
        animTarget.value = next
        // The loop ends by itself only when not playing. While playing, it runs until the scope is
        // cancelled.
        if (!isPlaying && next.all { it < 0.01f }) break
        // 33 ms per frame gives about 30 updates per second.
        delay(33)
    }
}

// ─── toggleFavourite ──────────────────────────────────────────────────────────

/** Flips the favourite flag of the episode's anime and opens the detail when it was newly added. */
suspend fun toggleFavourite(
    episode: HiAnimeEpisode,
    viewModel: EpisodeListViewModel,
    animeDetail: HiAnimeDetailData,
    animeId: String,
) {
    // An episode without an id leaves the favourites unchanged.
    val sid   = episode.id ?: return
    val full  = "anime:$sid"
    // This single membership check decides both the new flag value and whether the detail opens.
    val isFav = full in viewModel.seasonIds.value
    viewModel.sourceRepository.setFavourite(full, !isFav)
    if (!isFav) viewModel.showDetail(animeDetail, animeId)
}

/**
 * Same as [toggleFavourite], keyed by the first listed episode or, without one, by the anime info id.
 */
suspend fun updateEpisodeFavourite(
    animeDetail: HiAnimeDetailData,
    viewModel: EpisodeListViewModel,
) {
    val info  = animeDetail.anime?.info ?: return
    val first = viewModel.episodes.value.firstOrNull()
    // The info id is used only when there is no first episode or it has no id. If both are null,
    // nothing happens.
    val sid   = first?.id ?: info.id ?: return
    val full  = "anime:$sid"
    val isFav = full in viewModel.seasonIds.value
    viewModel.sourceRepository.setFavourite(full, !isFav)
    // The episodeId passed on is null when the episode list is empty.
    if (!isFav) viewModel.showDetail(animeDetail, first?.episodeId)
}

/** Runs [resolveStream] on the main dispatcher and returns its result. */
suspend fun resolveStreamOnMain(
    context: Context, extractor: StreamExtractor, title: String,
    episodes: Map<Int,String>, dubSet: Set<Int>, isDubbed: Boolean,
    onStreams: (List<Any>) -> Unit,
) = withContext(Dispatchers.Main) {
    // The switch to Dispatchers.Main covers the whole resolveStream call, including any onStreams
    // invocations it makes before returning.
    resolveStream(context, extractor, title, episodes, dubSet, isDubbed, onStreams)
}

// ─── Navigation order ─────────────────────────────────────────────────────────

/** Moves [movingTag] one place earlier ([forward]) or later in the saved order and stores the result. */
suspend fun moveItem(
    settingsViewModel: SettingsViewModel,
    movingTag: String,
    forward: Boolean,
) {
    val repository = settingsViewModel.repository
    val allTags = ActionArgs.all.map { it.tag }
    // An empty saved order falls back to the default order of all tags
    val current = repository.navOrder.first()
        .ifEmpty { allTags }.toMutableList()
    val idx = current.indexOf(movingTag)
    // A tag absent from the order leaves it unchanged.
    if (idx < 0) return
    // Forward means toward the start. For example, with [a,b,c], moving b forward gives idx 1 and
    // newIdx 0, so the result is [b,a,c].
    val newIdx = if (forward) idx - 1 else idx + 1
    // Moving the first tag forward or the last tag back is a no-op.
    if (newIdx < 0 || newIdx >= current.size) return
    // Removing and reinserting at the neighbouring index amounts to swapping the two tags.
    val tmp = current.removeAt(idx)
    current.add(newIdx, tmp)
    // The full list is written back, so a default order used as the fallback becomes the saved
    // order.
    repository.context.settingsDataStore.edit { prefs -> writeNavOrder(prefs, current) }
}

/** ActionDispatcher's launch of [moveItem]: moves the section [tag] one place [forward] or back. */
class AsyncActionLambda(
    private val settingsViewModel: SettingsViewModel,
    private val tag: String,
    private val forward: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = moveItem(settingsViewModel, tag, forward)
}
