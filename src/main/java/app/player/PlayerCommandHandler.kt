/*
 * Routes one value from the player UI into PlayerViewModel, with the action code fixed at
 * construction deciding how the value is cast and applied. Each branch casts param to the type its
 * command expects, so a value of another type throws ClassCastException. Commands either patch
 * uiStateFlow through update, drive the player directly, or launch suspending work in
 * viewModelScope. Any action code outside 0 to 8 falls through to retryPlayback.
 */
package app.player

import androidx.lifecycle.viewModelScope
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Shared player UI callback; [action] selects which command the received value drives.
 */
class PlayerCommandHandler(val viewModel: PlayerViewModel, val action: Int) : Function1<Any?, Unit> {
    override fun invoke(param: Any?) {
        when (action) {
            0 -> viewModel.updateSubtitleStyle(sizeSp = param as Float)
            1 -> viewModel.updateSubtitleStyle(color = param as Int)
            2 -> viewModel.updateSubtitleStyle(bgColor = param as Int)
            3 -> {
                val offsetMs = param as Long
                viewModel.uiState.update { it.copy(subtitleOffsetMs = offsetMs) }
                val subtitle = viewModel.uiState.value.activeSubtitle
                // Re-timing runs only when a subtitle is active and its content is cached;
                // otherwise only the stored offset changes.
                if (subtitle != null) {
                    val content = viewModel.uiState.value.subtitleContentCache
                    if (content != null) {
                        // Re-time the cached subtitle content with the new offset
                        viewModel.viewModelScope.launch {
                            viewModel.reloadSubtitleWithOffset(content, offsetMs, subtitle)
                        }
                    }
                }
            }
            4 -> {
                val positionMs = param as Long
                viewModel.player?.seekTo(positionMs)
                // Cancelling the previous job means that, after rapid seeks, only the latest
                // seek's position refresh keeps running.
                viewModel.seekJob?.cancel()
                viewModel.seekJob = viewModel.viewModelScope.launch {
                    viewModel.refreshPositionAfterSeek()
                }
            }
            5 -> viewModel.setDialogVisible(param as String, true)
            6 -> {
                val resume = param as Boolean
                // The dialog is hidden whatever the choice, and playback starts either way,
                // jumping to resumePositionMs only when resume is true.
                viewModel.uiState.update { it.copy(showResumeDialog = false) }
                if (resume) {
                    viewModel.player?.seekTo(viewModel.uiState.value.resumePositionMs)
                }
                viewModel.player?.playWhenReady = true
            }
            7 -> {
                val track = param as AudioTrackInfo
                viewModel.player?.let { player ->
                    val group = player.currentTracks.groups[track.groupIndex]
                    // The override pins the group to the single track at trackIndex, and
                    // addOverride keeps all other selection parameters unchanged.
                    val override = TrackSelectionOverride(group.mediaTrackGroup, track.trackIndex)
                    // The cast requires the player to use DefaultTrackSelector parameters.
                    val params = player.trackSelectionParameters as DefaultTrackSelector.Parameters
                    val newParams = params.buildUpon().addOverride(override).build()
                    player.trackSelectionParameters = newParams
                }
                // The audio picker closes even when there is no player.
                viewModel.setDialogVisible("audio", false)
            }
            8 -> {
                val subtitle = param as SubtitleTrack
                viewModel.applySubtitle(subtitle)
                viewModel.setDialogVisible("subtitle", false)
            }
            else -> viewModel.retryPlayback()
        }
    }
}
