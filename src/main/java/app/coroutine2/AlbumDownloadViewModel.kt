/*
 * The music screen's view model: the genres, the selected genre and section, the albums they
 * give, the album that is open with its tracks, and a track's playable stream (its preview).
 * refresh reloads the genres and the albums; applyFilters reloads the albums alone.
 */
package app.coroutine2

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.anime.provider.ProviderRegistry
import app.download.DownloadJobRegistry
import app.flow.ConfigKeys
import com.app.alnezo.data.remote.model.MusicAlbum
import com.app.alnezo.data.remote.model.MusicAlbumDetail
import com.app.alnezo.data.remote.model.MusicGenre
import com.app.alnezo.data.remote.model.MusicStreamResult
import com.app.alnezo.data.remote.model.MusicTrack
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class AlbumDownloadViewModel(
    val context: Context,
    val registry: ProviderRegistry,
    val downloads: DownloadJobRegistry,
    val settings: ConfigKeys,
) : ViewModel() {
    val genres = MutableStateFlow<List<MusicGenre>>(emptyList())
    val mutableGenre = MutableStateFlow<MusicGenre?>(null)
    /** The album section: "charts" lists a genre's chart, "search" the last search. */
    val mutableSection = MutableStateFlow("charts")
    val source = MutableStateFlow("deezer")
    val albums = MutableStateFlow<List<MusicAlbum>>(emptyList())
    val album = MutableStateFlow<MusicAlbumDetail?>(null)
    val isLoading = MutableStateFlow(false)
    val error = MutableStateFlow<String?>(null)
    private var albumsJob: Job? = null

    init {
        refresh()
    }

    fun setSource(name: String) {
        source.value = name
        refresh()
    }

    fun refresh() {
        viewModelScope.launch {
            genres.value = runCatching { registry.genres() }.getOrElse { emptyList() }
            applyFilters()
        }
    }

    /** Loads the albums of the selected genre (all genres when none is selected). */
    fun applyFilters() {
        albumsJob?.cancel()
        albumsJob = viewModelScope.launch {
            isLoading.value = true
            try {
                albums.value = registry.genreAlbums(mutableGenre.value?.id ?: "0")
                error.value = null
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                error.value = e.message ?: "Failed to load albums"
            } finally {
                isLoading.value = false
            }
        }
    }

    /** Opens the album with this key and returns it. */
    suspend fun load(key: String): MusicAlbumDetail = registry.load(key).also { album.value = it }

    /** The track's playable stream, or null when it has none. */
    fun fetchStream(track: MusicTrack): MusicStreamResult? = track.previewUrl?.let { MusicStreamResult(it, "mp3") }
}
