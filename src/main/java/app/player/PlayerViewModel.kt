/*
 * The in-app player's view model: it holds what playback needs from the app (watch progress, the
 * profile, the anime catalogue, settings, the stream extractor, the HTTP clients) and the
 * application context, the media3 player and the screen's state. The player screen's jobs
 * (PlaybackResolver, PositionSaver, StateWatcher, PlayerCommandHandler, SubtitleShiftTask) work on
 * it: loadMedia starts a source, watchState follows the player into the state and saves the
 * position as it plays, and the commands change tracks, subtitles and dialogs.
 */
package app.player

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.lifecycle.ViewModel
import androidx.lifecycle.j0_2
import androidx.lifecycle.viewModelScope
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource
import app.anime.provider.AnimeRepository
import app.compat.StringResources
import app.db.query.HistoryRepository
import app.extractor.StreamExtractor
import app.flow.ConfigKeys
import app.profile.ProfileManager
import com.app.mlounge.R
import com.app.mlounge.data.providers.TmdbClient
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient

class PlayerViewModel internal constructor(
    val progressDao: HistoryRepository,
    val profileManager: ProfileManager,
    val animeRepository: AnimeRepository,
    val settings: ConfigKeys,
    val streamExtractor: StreamExtractor,
    val client: OkHttpClient,
    internal val tmdbClient: TmdbClient,
    val context: Context,
) : ViewModel() {
    val uiState = MutableStateFlow(initialState())

    /** The player of the current source; made on the main thread by loadMedia. */
    var player: DownloadJob? = null
        private set
    var seekJob: Job? = null
    var playerDataSourceFactory: DataSource.Factory? = null
    var customSeekMap: ChannelRef? = null

    /** The url being played; the saved position is keyed by it. */
    var currentUrl: String = ""
        private set
    private var request: PlayRequest? = null

    /** The history row of the title playing, until it is recorded as watched (recordIfWatched). */
    internal var watchedRow: app.db.entity.AdultDownloadItem? = null

    /** The folders that unpacked subtitle archives went to; deleted when the player closes. */
    val tempDirs: MutableList<File>? = java.util.Collections.synchronizedList(ArrayList())
    private var watchJob: Job? = null

    /** One source to play, as loadMedia was given it. */
    private class PlayRequest(val url: String, val headers: Map<String, String>?, val mediaType: String, val startPosition: Int, val profileId: Int)

    /**
     * Plays url: makes the player (its renderers from CinemaRenderersFactory), applies the stored
     * preferences, and resolves the source
     * (PlaybackResolver). startPositionMs > 0 starts there. An episode (a season and an episode
     * given) offers the next one; the title's subtitles are searched (SubtitleSearchCoroutine).
     */
    fun loadMedia(url: String, title: String?, headers: Map<String, String>?, mediaType: String, startPositionMs: Int = 0, contentId: Int = 0, season: Int = 0, episode: Int = 0) {
        check(Looper.myLooper() == Looper.getMainLooper())
        if (player == null) {
            val exo = ExoPlayer.Builder(context, CinemaRenderersFactory(context)).build()
            exo.addListener(listener)
            player = DownloadJob(exo)
            viewModelScope.launch { observePreferences() }
        }
        currentUrl = url
        uiState.update { it.copy(activeTitle = title, errorMessage = null, showNextEpisode = season > 0 && episode > 0) }
        request = PlayRequest(url, headers, mediaType, startPositionMs, 0)
        watchedRow = historyRow(url, title, mediaType, contentId, season, episode)
        start(false)
        viewModelScope.launch { flagSlowLoading() }
        if (mediaType != "live") viewModelScope.launch { SubtitleSearchCoroutine(this@PlayerViewModel, contentId, season, episode).run() }
    }

    /**
     * The error prompt's retry and the player root's tap: tries the current source again after a
     * playback error, else shows the controls as a user's interaction does.
     */
    fun retryPlayback() {
        if (uiState.value.errorMessage == null) return onUserInteraction()
        uiState.update { it.copy(errorMessage = null) }
        start(true)
    }

    /** The next-episode button's action of the episode playing (NextEpisodeAction), which the episode's end runs too. */
    var nextEpisode: (() -> Unit)? = null

    /** The end of an episode with auto-play on: the "Up next" overlay, then the next episode as the button opens it. */
    private fun playNextEpisode() {
        val next = nextEpisode ?: return
        if (!uiState.value.autoPlayEnabled || !uiState.value.showNextEpisode) return
        uiState.update { it.copy(showAutoNext = true) }
        viewModelScope.launch {
            delay(AUTO_NEXT_DELAY_MS)
            next()
        }
    }

    private fun start(isRetry: Boolean) {
        val request = request ?: return
        watchJob?.cancel()
        watchJob = viewModelScope.launch {
            resolvePlayback(request.mediaType, Ref.ObjectRef<String?>().apply { element = request.url },
                Ref.ObjectRef<Map<String, String>?>().apply { element = request.headers },
                0, request.startPosition, request.profileId, isRetry)
            // A position saved for the source is offered once it plays (androidx.lifecycle.j0_2's
            // restoreProgress): the prompt holds it until the choice to resume or start over.
            if (!isRetry && request.startPosition == 0 && request.mediaType != "live" && uiState.value.errorMessage == null) {
                j0_2(this@PlayerViewModel, request.url, 5).invoke(this)
            }
        }
    }

    /**
     * Follows the player while it plays: position, duration and buffering go into the state twice
     * a second, and the position is saved for the active profile every 10 seconds.
     */
    suspend fun watchState(streamIndex: Int, startPosition: Int, profileId: Int) {
        if (startPosition > 0) player?.seekTo(startPosition.toLong())
        var ticks = 0
        while (currentCoroutineContextActive()) {
            refreshPosition()
            val player = player ?: return
            if (player.isPlaying && ++ticks % 20 == 0) savePosition(player.currentPosition, player.duration)
            recordIfWatched(player.currentPosition, player.duration)
            delay(500)
        }
    }

    private suspend fun currentCoroutineContextActive() = kotlin.coroutines.coroutineContext.isActive

    private fun refreshPosition() {
        val player = player ?: return
        uiState.update {
            it.copy(
                currentPosition = player.currentPosition,
                totalDuration = player.duration.coerceAtLeast(0L),
                bufferedPosition = player.bufferedPosition,
                isSeekable = player.isCurrentMediaItemSeekable,
            )
        }
    }

    /** Brings the position into the state once the seek has been taken. */
    suspend fun refreshPositionAfterSeek() {
        delay(300)
        refreshPosition()
    }

    /** Pauses a playing source, or plays a paused one. */
    fun togglePlayPause() {
        val player = player ?: return
        player.Q(!player.playWhenReady)
        uiState.update { it.copy(isPaused = !player.playWhenReady) }
    }

    /** Shows the controls and hides them again after their delay (StateWatcher). */
    fun onUserInteraction() {
        uiState.update { it.copy(showControls = true) }
        hideJob?.cancel()
        hideJob = viewModelScope.launch { hideControlsAfterDelay() }
    }

    private var hideJob: Job? = null

    /** Turns the subtitle off: the item plays on without its side-loaded subtitle. */
    fun disableSubtitle() {
        uiState.update { it.copy(activeSubtitle = null, subtitleContentCache = null, subtitleOffsetMs = 0L) }
        val player = player ?: return
        val item = player.currentMediaItem ?: return
        val position = player.currentPosition
        val withoutSubtitle = item.buildUpon().setSubtitleConfigurations(emptyList()).build()
        val factory = playerDataSourceFactory
        if (factory != null) {
            player.setMediaSource(DefaultMediaSourceFactory(factory).createMediaSource(withoutSubtitle), position)
        } else {
            player.setMediaItem(withoutSubtitle, position)
        }
        player.prepare()
    }

    /** Shows or hides a dialog: "audio", "subtitle" or "settings" (the subtitle style). */
    fun setDialogVisible(dialog: String, visible: Boolean) {
        uiState.update {
            when (dialog) {
                "audio" -> it.copy(showAudioTrackPicker = visible)
                "subtitle" -> it.copy(showSubtitlePicker = visible)
                "settings" -> it.copy(showSettingsDialog = visible)
                else -> it
            }
        }
    }

    /** A style chosen in the subtitle settings: shown, and kept in the settings (androidx.lifecycle.j0_2's savePlayerPrefs). */
    fun updateSubtitleStyle(sizeSp: Float? = null, color: Int? = null, bgColor: Int? = null) {
        showSubtitleStyle(sizeSp, color, bgColor)
        viewModelScope.launch { j0_2(this@PlayerViewModel, sizeSp, color, bgColor, 6).invoke(this) }
    }

    private fun showSubtitleStyle(sizeSp: Float?, color: Int?, bgColor: Int?) {
        uiState.update {
            it.copy(
                subtitleSizeSp = sizeSp ?: it.subtitleSizeSp,
                subtitleColor = color ?: it.subtitleColor,
                subtitleBgColor = bgColor ?: it.subtitleBgColor,
            )
        }
    }

    /** The stored subtitle style, as the settings keep it. */
    fun applyPreferences(preferences: Preferences) {
        showSubtitleStyle(preferences[SUBTITLE_SIZE], preferences[SUBTITLE_COLOR], preferences[SUBTITLE_BG_COLOR])
    }

    /** Selects subtitle and loads its text into the player (fetchSubtitle). */
    fun applySubtitle(subtitle: SubtitleTrack) {
        viewModelScope.launch { fetchSubtitle(this@PlayerViewModel, subtitle) }
    }

    /** Loads subtitle text into the player and goes on from position. */
    fun applySubtitle(subtitle: SubtitleTrack, text: String, position: Long) {
        loadSubtitles(this, subtitle, text, player?.durationMs() ?: 0L)
        player?.seekTo(position)
    }

    /** Re-times the loaded subtitle's text by offsetMs and loads it again. */
    suspend fun reloadSubtitleWithOffset(content: String, offsetMs: Long, subtitle: SubtitleTrack) {
        SubtitleShiftTask().shiftSubtitles(content, offsetMs, this, subtitle)
    }

    /**
     * The subtitle file's text, or null when it cannot be fetched: app.core's fetchSubtitleContent
     * (a content URI, a file, or HTTP with the host's referer; a ZIP archive's subtitle file).
     */
    suspend fun downloadSubtitleText(subtitle: SubtitleTrack): String? = app.core.fetchSubtitleContent(subtitle, this)

    fun getDownload(): DownloadJob? = player

    private val listener = object : Player.Listener {
        override fun onPlaybackStateChanged(state: Int) {
            uiState.update {
                it.copy(
                    isBuffering = state == Player.STATE_BUFFERING,
                    isLoading = state == Player.STATE_BUFFERING && !it.playbackStarted,
                    isLoadingSlow = it.isLoadingSlow && state == Player.STATE_BUFFERING,
                    playbackStarted = it.playbackStarted || state == Player.STATE_READY,
                )
            }
            if (state == Player.STATE_READY) refreshPosition()
            if (state == Player.STATE_ENDED) playNextEpisode()
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            uiState.update { it.copy(isPlaying = isPlaying, isPaused = !isPlaying && !(player?.playWhenReady ?: false)) }
        }

        override fun onTracksChanged(tracks: Tracks) {
            val audio = ArrayList<AudioTrackInfo>()
            tracks.groups.forEachIndexed { groupIndex, group ->
                if (group.type == C.TRACK_TYPE_AUDIO) {
                    for (i in 0 until group.length) {
                        val format = group.getTrackFormat(i)
                        audio.add(AudioTrackInfo(groupIndex, i, format.label ?: languageDisplayName(format.language.orEmpty(), "${audio.size + 1}")))
                    }
                }
            }
            uiState.update { it.copy(audioTracks = audio) }
        }

        override fun onPlayerError(error: PlaybackException) {
            uiState.update {
                it.copy(isLoading = false, isBuffering = false, errorMessage = StringResources.getString(context, R.string.player_source_offline) + " (" + error.errorCodeName + ")")
            }
        }
    }

    override fun onCleared() {
        tempDirs?.toList()?.forEach { it.deleteRecursively() }
        tempDirs?.clear()
        val player = player ?: return
        val position = player.currentPosition
        val duration = player.duration
        if (duration > 0) kotlinx.coroutines.runBlocking { savePosition(position, duration) }
        player.release()
        this.player = null
    }

    companion object {
        val SUBTITLE_SIZE = floatPreferencesKey("player_subtitle_size")
        val SUBTITLE_COLOR = intPreferencesKey("player_subtitle_color")
        val SUBTITLE_BG_COLOR = intPreferencesKey("player_subtitle_bg_color")

        /** How long the "Up next" overlay shows before the next episode opens. */
        const val AUTO_NEXT_DELAY_MS = 3000L

        /**
         * Puts text into the player as the source's subtitle: it is written beside the app's cache
         * and side-loaded with the current item, whose position is kept.
         */
        fun loadSubtitles(viewModel: PlayerViewModel, subtitle: SubtitleTrack, text: String, durationMs: Long) {
            val player = viewModel.player ?: return
            val file = File(viewModel.context.cacheDir, "subtitle.srt").apply { writeText(text) }
            val item = player.currentMediaItem ?: MediaItem.fromUri(viewModel.currentUrl)
            val config = MediaItem.SubtitleConfiguration.Builder(Uri.fromFile(file))
                .setMimeType(if (text.trimStart().startsWith("WEBVTT")) MimeTypes.TEXT_VTT else MimeTypes.APPLICATION_SUBRIP)
                .setLanguage(subtitle.language)
                .setLabel(subtitle.label)
                .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
                .build()
            val factory = viewModel.playerDataSourceFactory
            val withSubtitle = item.buildUpon().setSubtitleConfigurations(listOf(config)).build()
            val position = player.currentPosition
            if (factory != null) {
                player.setMediaSource(DefaultMediaSourceFactory(factory).createMediaSource(withSubtitle), position)
            } else {
                player.setMediaItem(withSubtitle, position)
            }
            player.prepare()
        }

        private fun initialState() = PlayerUiState(
            isPlaying = false, isBuffering = false, showControls = true, showResumeDialog = false,
            showAudioTrackPicker = false, showSubtitlePicker = false, showSettingsDialog = false, showNextEpisode = false,
            currentPosition = 0L, totalDuration = 0L, bufferedPosition = 0L, resumePositionMs = 0L,
            audioTracks = emptyList(), subtitles = emptyList(), activeSubtitle = null, subtitlesLoading = false,
            subtitleSizeSp = 18f, subtitleColor = Color.WHITE, subtitleBgColor = Color.argb(128, 0, 0, 0),
            subtitleOffsetMs = 0L, subtitleContentCache = null, playbackStarted = false, isHlsStream = false,
            videoMimeType = null, errorMessage = null, transientMessage = null, seekWarning = null, isSeekable = false,
            showSeekRecovery = false, isAutoPlayingNext = false, autoPlayStatus = null, activeTitle = null,
            autoPlayEnabled = true, oneClickPlayEnabled = false, isAudioOnly = false, audioSessionId = 0,
            seekIncrementMs = 10000L, isLoading = false, isLoadingSlow = false, isPaused = false,
            showConfirmDialog = false, showAutoNext = false, autoNextTitle = null,
        )
    }
}
