/*
 * Runs one playback attempt in a fixed order: it shows loading, probes the source off the main
 * thread, resolves the final url and metadata, then chooses a data source factory and seek map
 * from host, container and size, and hands the media source to the player. A failed probe ends the
 * call before anything reaches the player. The playUrl and headers Ref holders are shared by the
 * probe and resolve tasks. Both branches store playerDataSourceFactory and customSeekMap on the
 * view model before the state watcher is launched.
 */
package app.player

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.compat.StringResources
import app.logging.AppLogger
import app.player.ResolveSourceTask
import com.app.mlounge.R
import java.util.Collections
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.update

/** Resolves a playable source and prepares the underlying player. */
internal suspend fun PlayerViewModel.resolvePlayback(mediaType: String, playUrl: Ref.ObjectRef<String?>, headers: Ref.ObjectRef<Map<String, String>?>, streamIndex: Int, startPosition: Int, profileId: Int, isRetry: Boolean) {
    // Show loading state
    uiState.update { it.copy(isLoading = true) }
    
    // 1. Availability Check
    val status = withContext(Dispatchers.IO) { app.player.SourceProbe(playUrl, headers, isRetry).run() }

    // Any status other than "ok" stops playback. Only "unsupported" gets its own message, and
    // every other value shows the offline message.
    if (status != "ok") {
        uiState.update { it.copy(
            isLoading = false,
            errorMessage = if (status == "unsupported") StringResources.getString(context, R.string.player_unsupported) 
                         else StringResources.getString(context, R.string.player_source_offline)
        ) }
        return
    }

    // 2. Resolve & Extract Metadata (Length, MimeType)
    val result = withContext(Dispatchers.IO) {
        ResolveSourceTask(playUrl, headers).run()
    }
    
    val resolvedUrl = result.url
    val resolvedMimeType = result.mimeType
    val contentLength = result.length
    val supportsRanges = result.acceptRanges

    AppLogger.log("D", "CinemaHQ-Player", "Resolved url=$resolvedUrl type=$resolvedMimeType len=$contentLength ranges=$supportsRanges")

    // The type is taken from either the url or the mime type, so a url without an extension is
    // still detected. For example, mime "application/x-mpegurl" sets isHls. Both checks are
    // case-sensitive.
    val isHls = resolvedUrl.contains(".m3u8") || resolvedMimeType.contains("mpegurl")
    val isDash = resolvedUrl.contains(".mpd") || resolvedMimeType.contains("dash+xml")

    val isMusicFile = mediaType == "music"
    // All three conditions must hold, so a music item whose mime type is "video/mp4" stays out of
    // audio-only mode.
    val isAudioOnly = isMusicFile && 
                     !isHls && !isDash &&
                     !resolvedMimeType.contains("video", ignoreCase = true)
    
    uiState.update { it.copy(
        isHlsStream = isHls, 
        videoMimeType = resolvedMimeType,
        isAudioOnly = isAudioOnly
    ) }

    // 3. Initialize Player
    if (resolvedUrl.contains("googleusercontent.com")) {
        // Urls on this host always get the accumulating factory on the shared client and a
        // ChannelRef with 0 as its second argument. The same seek map is stored and also passed to
        // the extractor factory.
        val (driveFactory, driveSeekMap) =
            PlaybackLauncher.accumulatingFactory(context, PlaybackLauncher.sharedClient) to app.player.ChannelRef(contentLength, 0)
        this.playerDataSourceFactory = driveFactory
        this.customSeekMap = driveSeekMap

        val extractorFactory = p4.d_2(driveSeekMap, 1)
        val errorPolicy = hg.a_2(-1)
        // A null playUrl element leaves localConfiguration null, and the checkNotNull below then
        // throws IllegalStateException.
        val uri = playUrl.element?.let { Uri.parse(it) }
        val localConfiguration = if (uri != null) {
            s5.w_2(uri, null, null, Collections.emptyList<Any>(), hf.b1_2.v, -9223372036854775807L)
        } else null
        val mediaItem = s5.a0_2("", s5.u_2(s5.s_2()), localConfiguration, s5.v_2(i6.t_2()), s5.d0_2.C, s5.x_2.a)
        // The source needs a playable uri
        checkNotNull(localConfiguration)

        val mediaSource = q6.y0_2(mediaItem, driveFactory, extractorFactory, j6.i_2.a, errorPolicy, 1048576, null)
        player?.N(mediaSource)
    } else {
        val bufferedClient = PlaybackLauncher.buildClient(resolvedUrl, headers.element)
        val isMkv = resolvedUrl.contains(".mkv", ignoreCase = true) || resolvedMimeType.contains("matroska", ignoreCase = true)
        
        // Conditional Seeking strategy
        val isGoogleVideo = resolvedUrl.contains("googleusercontent.com") || resolvedUrl.contains("googleapis.com")
        // The threshold is 5 × 1024³ bytes, which is 5 GiB. Long literals keep the product from
        // overflowing Int.
        val isVeryLarge = contentLength > 5L * 1024 * 1024 * 1024
        
        // The linear seek map applies only to Matroska, and only when ranges are unsupported, the
        // host matches, or the size is over 5 GiB. A 6 GiB .mkv takes it even with range support,
        // while a 6 GiB .mp4 never does.
        val useLinearSeekMap = isMkv && (!supportsRanges || isGoogleVideo || isVeryLarge)

        AppLogger.log("D", "CinemaHQ-Player", "Playback Decision: isMkv=$isMkv, isGoogle=$isGoogleVideo, isVeryLarge=$isVeryLarge, acceptRanges=$supportsRanges, useLinearSeekMap=$useLinearSeekMap")
        
        // Warn about very large MKV files
        if (isMkv && contentLength > 10L * 1024 * 1024 * 1024) {
            uiState.update { it.copy(seekWarning = StringResources.getString(context, R.string.player_large_file)) }
        }

        // The factory and the seek map below are both keyed on useLinearSeekMap, so they always
        // change together.
        val dataSourceFactory = if (useLinearSeekMap) {
            PlaybackLauncher.accumulatingFactory(context, bufferedClient)
        } else {
            y5.m_2(context, a6.a_2(bufferedClient))
        }
        this.playerDataSourceFactory = dataSourceFactory
        
        // Linear seek map only when seeking by ranges is not usable
        val initialSeekMap = if (useLinearSeekMap) {
            // This branch passes 1 as the second argument, where the host branch above passes 0.
            app.player.ChannelRef(contentLength, 1)
        } else null
        this.customSeekMap = initialSeekMap

        // HLS and DASH are collapsed into one flag, and the seek map is null when byte ranges are
        // used.
        val mediaSource = PlaybackLauncher.buildMediaSource(context, resolvedUrl, isHls || isDash, dataSourceFactory, null, resolvedMimeType, initialSeekMap)
        player?.N(mediaSource)
    }

    player?.E()
    // Q receives the inverse of isPaused, read after all of the state updates above.
    player?.Q(!uiState.value.isPaused)

    // Start state monitoring
    viewModelScope.launch {
        watchState(streamIndex, startPosition, profileId)
    }
}
