/*
 * Holds an immutable snapshot of the player screen, which PlayerCommandHandler replaces inside
 * uiStateFlow.update and reads back through uiStateFlow.value.
 */
package app.player

/**
 * No field has a default, so every construction must supply all of them, and a change goes through
 * copy: copy(subtitleOffsetMs = offsetMs) keeps every other field as it was.
 */
data class PlayerUiState(
    val isPlaying: Boolean,
    val isBuffering: Boolean,
    val showControls: Boolean,
    val showResumeDialog: Boolean,
    val showAudioTrackPicker: Boolean,
    val showSubtitlePicker: Boolean,
    val showSettingsDialog: Boolean,
    val showNextEpisode: Boolean,
    @JvmField val currentPosition: Long,
    val totalDuration: Long,
    val bufferedPosition: Long,
    val resumePositionMs: Long,
    val audioTracks: List<Any>,
    val subtitles: List<SubtitleTrack>,
    val activeSubtitle: SubtitleTrack?,
    val subtitlesLoading: Boolean,
    @JvmField val subtitleSizeSp: Float,
    @JvmField val subtitleColor: Int,
    @JvmField val subtitleBgColor: Int,
    val subtitleOffsetMs: Long,
    val subtitleContentCache: String?,
    val playbackStarted: Boolean,
    val isHlsStream: Boolean,
    val videoMimeType: String?,
    val errorMessage: String?,
    val transientMessage: String?,
    val seekWarning: String?,
    val isSeekable: Boolean,
    val showSeekRecovery: Boolean,
    val isAutoPlayingNext: Boolean,
    val autoPlayStatus: String?,
    val activeTitle: String?,
    val autoPlayEnabled: Boolean,
    val oneClickPlayEnabled: Boolean,
    val isAudioOnly: Boolean,
    val audioSessionId: Int,
    val seekIncrementMs: Long,
    val isLoading: Boolean,
    val isLoadingSlow: Boolean,
    val isPaused: Boolean,
    val showConfirmDialog: Boolean,
    val showAutoNext: Boolean,
    val autoNextTitle: String?
) {
    companion object {
        /**
         * copy in the form the decompiled callers use (androidx.lifecycle.j0_2's restoreProgress): the
         * values of the first-commit fields in their order, but isAutoPlayingNext, which has none,
         * then two masks with a bit per field (fields 0-31, then 32-36): a set bit keeps the state's
         * value, a clear one takes the given value. The later fields keep the state's values.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copyWith(
            s: PlayerUiState, isPlaying: Boolean, isBuffering: Boolean, showControls: Boolean, showResumeDialog: Boolean,
            showAudioTrackPicker: Boolean, showSubtitlePicker: Boolean, showSettingsDialog: Boolean, showNextEpisode: Boolean,
            currentPosition: Long, totalDuration: Long, bufferedPosition: Long, resumePositionMs: Long, audioTracks: List<Any>?,
            subtitles: List<SubtitleTrack>?, activeSubtitle: SubtitleTrack?, subtitlesLoading: Boolean, subtitleSizeSp: Float,
            subtitleColor: Int, subtitleBgColor: Int, subtitleOffsetMs: Long, subtitleContentCache: String?,
            playbackStarted: Boolean, isHlsStream: Boolean, videoMimeType: String?, errorMessage: String?,
            transientMessage: String?, seekWarning: String?, isSeekable: Boolean, showSeekRecovery: Boolean,
            autoPlayStatus: String?, activeTitle: String?, autoPlayEnabled: Boolean, oneClickPlayEnabled: Boolean,
            isAudioOnly: Boolean, audioSessionId: Int, seekIncrementMs: Long, mask: Int, mask2: Int,
        ): PlayerUiState {
            fun <T> pick(field: Int, old: T, new: Any?): T =
                if ((if (field < 32) mask ushr field else mask2 ushr (field - 32)) and 1 != 0) old else new as T
            return s.copy(
                isPlaying = pick(0, s.isPlaying, isPlaying), isBuffering = pick(1, s.isBuffering, isBuffering),
                showControls = pick(2, s.showControls, showControls), showResumeDialog = pick(3, s.showResumeDialog, showResumeDialog),
                showAudioTrackPicker = pick(4, s.showAudioTrackPicker, showAudioTrackPicker),
                showSubtitlePicker = pick(5, s.showSubtitlePicker, showSubtitlePicker),
                showSettingsDialog = pick(6, s.showSettingsDialog, showSettingsDialog), showNextEpisode = pick(7, s.showNextEpisode, showNextEpisode),
                currentPosition = pick(8, s.currentPosition, currentPosition), totalDuration = pick(9, s.totalDuration, totalDuration),
                bufferedPosition = pick(10, s.bufferedPosition, bufferedPosition), resumePositionMs = pick(11, s.resumePositionMs, resumePositionMs),
                audioTracks = pick(12, s.audioTracks, audioTracks), subtitles = pick(13, s.subtitles, subtitles),
                activeSubtitle = pick(14, s.activeSubtitle, activeSubtitle), subtitlesLoading = pick(15, s.subtitlesLoading, subtitlesLoading),
                subtitleSizeSp = pick(16, s.subtitleSizeSp, subtitleSizeSp), subtitleColor = pick(17, s.subtitleColor, subtitleColor),
                subtitleBgColor = pick(18, s.subtitleBgColor, subtitleBgColor), subtitleOffsetMs = pick(19, s.subtitleOffsetMs, subtitleOffsetMs),
                subtitleContentCache = pick(20, s.subtitleContentCache, subtitleContentCache),
                playbackStarted = pick(21, s.playbackStarted, playbackStarted), isHlsStream = pick(22, s.isHlsStream, isHlsStream),
                videoMimeType = pick(23, s.videoMimeType, videoMimeType), errorMessage = pick(24, s.errorMessage, errorMessage),
                transientMessage = pick(25, s.transientMessage, transientMessage), seekWarning = pick(26, s.seekWarning, seekWarning),
                isSeekable = pick(27, s.isSeekable, isSeekable), showSeekRecovery = pick(28, s.showSeekRecovery, showSeekRecovery),
                autoPlayStatus = pick(30, s.autoPlayStatus, autoPlayStatus), activeTitle = pick(31, s.activeTitle, activeTitle),
                autoPlayEnabled = pick(32, s.autoPlayEnabled, autoPlayEnabled),
                oneClickPlayEnabled = pick(33, s.oneClickPlayEnabled, oneClickPlayEnabled), isAudioOnly = pick(34, s.isAudioOnly, isAudioOnly),
                audioSessionId = pick(35, s.audioSessionId, audioSessionId), seekIncrementMs = pick(36, s.seekIncrementMs, seekIncrementMs),
            )
        }
    }
}
