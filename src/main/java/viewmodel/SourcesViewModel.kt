/*
 * The sources screen's view model: one title's (a movie's, or a show's episode's) source search
 * over the enabled stream providers, each provider's progress, the streams found, and what a chosen
 * stream does: the saved choice of player (the settings' player pair: "__ask__", a player app's
 * package, or none for the built-in player) picks between asking, the player app and the in-app
 * player; a stream can also be downloaded, by the built-in downloader or, where the settings name a
 * download manager, by that app (MultiTaskLambda case 11). The bundle's size probe and external
 * downloader use probeSemaphore, fetchContentLength, formatSize, messages and errorState.
 */
package viewmodel

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.anime.provider.AnimeRepository
import app.coroutine.MultiTaskLambda
import app.coroutine2.ProgressState
import app.coroutine2.ProviderStatus
import app.db.entity.DownloadEntity
import app.download.DownloadJobRegistry
import app.flow.ConfigKeys
import app.flow.dataStore
import app.playback.openExternalPlayer
import com.app.mlounge.data.remote.model.ChqStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext
import okhttp3.Request

/** What went wrong with a chosen stream: the message, and the stream, URL and app it concerns. */
data class SourcesError(val message: String, val stream: ChqStream?, val url: String?, val packageName: String?)

class SourcesViewModel(
    val context: Context,
    val repository: AnimeRepository,
    val downloads: DownloadJobRegistry,
    val profileId: String,
    val type: String,
    val id: String,
    val title: String,
    val season: Int,
    val episode: Int,
) : ViewModel() {
    val statuses = MutableStateFlow<List<ProviderStatus>>(emptyList())
    val streams = MutableStateFlow<List<ChqStream>>(emptyList())

    /** A stream waiting for the user to pick a player ("ask each time"). */
    val askFor = MutableStateFlow<ChqStream?>(null)
    val messages = MutableSharedFlow<String>(extraBufferCapacity = 8)
    val errorState = MutableStateFlow<SourcesError?>(null)
    val probeSemaphore = Semaphore(4)

    init {
        viewModelScope.launch {
            val filtered = !repository.settings.searchFlow.first().isNullOrBlank()
            statuses.value = repository.search(type, false, filtered).map { ProviderStatus(it.name, ProgressState.SEARCHING, 0) }
            repository.findStreams(type, id, season, episode).collect { result ->
                val status = ProviderStatus(result.providerName, if (result.streams.isEmpty()) ProgressState.NONE else ProgressState.FOUND, result.streams.size)
                statuses.value = statuses.value.filter { it.name != result.providerName } + status
                streams.value = streams.value + result.streams
            }
        }
    }

    /** The saved choice of player: "__ask__", a player app's package, or null for the built-in player. */
    private suspend fun playerChoice(): String? = context.dataStore.data.map { it[ConfigKeys.PAIR_KEY_3] }.first()

    /** Plays a chosen stream as the saved choice of player says; playInApp opens the player route. */
    fun choose(stream: ChqStream, playInApp: (ChqStream) -> Unit) {
        viewModelScope.launch {
            val choice = playerChoice()
            when {
                choice == "__ask__" -> askFor.value = stream
                !choice.isNullOrBlank() -> openIn(stream, choice)
                else -> playInApp(stream)
            }
        }
    }

    /** The player apps that can open a video, as (package, label). */
    fun playerApps(): List<Pair<String, String>> =
        context.packageManager.queryIntentActivities(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse("https://host/video.mp4"), "video/*"), 0)
            .map { it.activityInfo.packageName to it.loadLabel(context.packageManager).toString() }.filter { it.first != context.packageName }

    /** Opens the stream in the player app of packageName. */
    fun openIn(stream: ChqStream, packageName: String) {
        askFor.value = null
        errorState.value = null
        try {
            openExternalPlayer(context, stream.url.orEmpty(), title, stream.headers, packageName, 0L)
            messages.tryEmit("Opening in $packageName...")
        } catch (e: Exception) {
            errorState.value = SourcesError("Could not open external player. Is it installed?", stream, stream.url, packageName)
        }
    }

    /**
     * The saved download manager: the settings' download-manager pair (PairSendLambda mode 1: the
     * app's package, then its label), or null for the built-in downloader.
     */
    private suspend fun downloadManager(): String? = context.dataStore.data.map { it[ConfigKeys.PAIR_KEY_1] }.first()

    /** Hands the stream to the saved download manager, else queues its download under the title's name. */
    fun download(stream: ChqStream) {
        val url = stream.url ?: return
        viewModelScope.launch {
            errorState.value = null
            val manager = downloadManager()
            if (!manager.isNullOrBlank()) {
                MultiTaskLambda(this@SourcesViewModel, null, manager, url, stream, null, 11).invoke(null)
                return@launch
            }
            val label = if (type == "tv") "$title S${season}E$episode" else title
            val extension = url.substringBefore('?').substringAfterLast('.', "mp4").takeIf { it.length in 2..4 } ?: "mp4"
            downloads.enqueue(
                DownloadEntity(
                    profileId = profileId, url = url, fileName = label.replace(Regex("[^A-Za-z0-9 ._-]"), "_") + ".$extension",
                    title = label, contentType = type, contentId = id, quality = stream.quality, status = "queued",
                    headers = stream.headers?.entries?.joinToString("\n") { "${it.key}=${it.value}" },
                    tmdbId = id.toIntOrNull() ?: 0, season = season, episode = episode,
                ),
            )
            messages.tryEmit("Download queued: $label")
        }
    }

    companion object {
        /** The size that the stream's host gives for it (a HEAD request), or null. */
        @JvmStatic
        suspend fun fetchContentLength(viewModel: SourcesViewModel, url: String?, headers: Map<String, String>?): Long? = withContext(Dispatchers.IO) {
            runCatching {
                val request = Request.Builder().url(url!!).head().apply { headers?.forEach { (k, v) -> header(k, v) } }.build()
                viewModel.repository.httpClient.newCall(request).execute().use { it.header("Content-Length")?.toLongOrNull()?.takeIf { n -> n > 0 } }
            }.getOrNull()
        }

        /** A size as people read it: "1.4 GB", "350 MB". */
        @JvmStatic
        fun formatSize(viewModel: SourcesViewModel, bytes: Long): String = when {
            bytes >= 1L shl 30 -> String.format(java.util.Locale.US, "%.1f GB", bytes / (1L shl 30).toDouble())
            bytes >= 1L shl 20 -> "${bytes shr 20} MB"
            else -> "${bytes shr 10} KB"
        }
    }
}
