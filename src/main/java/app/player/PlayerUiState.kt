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
)
