/*
 * Suspend helpers that fetch and apply a subtitle through the view model's UI state, or emit
 * position and duration items into flows after a wait, a job or a state swap. Each helper emits
 * before storing.
 */
package app.player

import app.coroutine.StateHolder
import app.logging.AppLogger
import app.util.AppUtils
import com.app.mlounge.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import app.compat.CollectionHost
import app.compat.Timing
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlinx.coroutines.delay

private const val TAG = "CinemaHQ-Player"

/**
 * The position is captured before the download, so the subtitle is applied where playback was when
 * the request began. A missing download counts as 0. showControls is true only during the
 * fetch and is cleared on both outcomes.
 */
suspend fun fetchSubtitle(vm: PlayerViewModel, subtitleTracks: SubtitleTrack) {
    val position = vm.getDownload()?.currentPosition() ?: 0L
    vm.uiState.update { it.copy(showControls = true) }
    AppLogger.log("D", TAG, "Fetching subtitle from ${subtitleTracks.subtitleUrl}")
    val result = withContext(Dispatchers.IO) {
        vm.downloadSubtitleText(subtitleTracks)
    }
    vm.uiState.update { it.copy(showControls = false) }
    if (result != null) {
        AppLogger.log("D", TAG, "Subtitle fetched successfully, applying...")
        // A new subtitle starts with zero delay, which drops any earlier sync adjustment.
        vm.uiState.update {
            it.copy(
                subtitleOffsetMs = 0L,
                activeSubtitle = subtitleTracks,
                subtitleContentCache = result
            )
        }
        vm.applySubtitle(subtitleTracks, result, position)
    } else {
        AppLogger.log("E", TAG, "Failed to fetch subtitle content")
        vm.uiState.update {
            it.copy(transientMessage = AppUtils.getLocalizedString(vm.context, R.string.player_subtitle_failed))
        }
    }
}

/**
 * If the holder already has an item, it is announced as a PositionEvent and cleared to null. The
 * new Item is then emitted and stored. An empty holder emits only the new item.
 */
suspend fun syncUiState(
    uiState: StateHolder<Item?>,
    uiStateFlow: FlowSource?,
    mediaDurationMs: Long
) {
    val previous = uiState.value
    val startItem: Item? = null
    if (previous != null) {
        val endItem = previous
        uiStateFlow?.emit(PositionEvent(endItem))
        uiState.value = startItem
    }
    val newItem = Item(mediaDurationMs)
    uiStateFlow?.emit(newItem)
    uiState.value = newItem
}

suspend fun dispatchSeek(
    host: ContextMenuHost,
    position: Long,
    menuState: MenuState,
    request: MenuLaunchAction
) {
    host.pendingAction?.invoke()
    menuState.show(request)
}

/**
 * Waits Timing.DELAY_MS only while the host is active, then emits the item and records it as
 * currentItem.
 */
suspend fun awaitCollection(host: CollectionHost, position: Long, markerSink: FlowSource) {
    val active = host.isActive()
    if (active) {
        delay(Timing.DELAY_MS)
    }
    val item = Item(position)
    markerSink.emit(item)
    host.currentItem = item
}

suspend fun awaitJob(
    job: Job,
    position: Long,
    flowSource: FlowSource
) {
    // Nothing is emitted until the job completes. The plain Item always precedes its
    // DelayedPosition wrapper.
    job.join()
    val newItem = Item(position)
    val newValue = DelayedPosition(newItem)
    flowSource.emit(newItem)
    flowSource.emit(newValue)
}

/**
 * The coroutine that tryShowContextMenu launches on the menu host's scope (SetterReference kind
 * 5): dispatchSeek with the host, the position, the menu state found and the launch request.
 */
class PlayerCoroutine(
    private val host: app.menu.ContextMenuHost,
    private val position: Long,
    private val menuState: MenuState,
    private val request: app.menu.MenuLaunchAction,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        dispatchSeek(host, position, menuState, request)
    }
}
