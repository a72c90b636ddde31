/*
 * The music screen's view model: the catalogue's genres, the selected genre and section, the
 * chart albums of the genre or the albums and artists of a search, the album or artist that is
 * open with its tracks, and a track's playable stream (its preview). refresh reloads the genres
 * and the albums; applyFilters reloads the section's items alone. Its lists and states are
 * Compose state, which the screen reads as it draws.
 */
package app.coroutine2

import android.content.Context
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.anime.provider.ProviderRegistry
import app.db.entity.DownloadEntity
import app.download.DownloadJobRegistry
import app.flow.ConfigKeys
import com.app.mlounge.data.remote.model.MusicAlbumDetail
import com.app.mlounge.data.remote.model.MusicArtistDetail
import com.app.mlounge.data.remote.model.MusicGenre
import com.app.mlounge.data.remote.model.MusicStreamResult
import com.app.mlounge.data.remote.model.MusicTrack
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class AlbumDownloadViewModel(
    val context: Context,
    val registry: ProviderRegistry,
    val downloads: DownloadJobRegistry,
    val settings: ConfigKeys,
) : ViewModel() {
    @JvmField val genres = mutableStateListOf<MusicGenre>()
    @JvmField val mutableGenre = mutableStateOf<MusicGenre?>(null)
    /** The section of the grid: "charts" lists the genre's chart albums, "search" the last search's albums and artists. */
    @JvmField val mutableSection = mutableStateOf("charts")
    @JvmField val source = mutableStateOf("deezer")
    @JvmField val query = mutableStateOf("")
    /** The grid's items: albums, and artists after a search. */
    @JvmField val items = mutableStateOf<List<Any>>(emptyList())
    @JvmField val searchResults = mutableStateListOf<Any>()
    @JvmField val albumState = mutableStateOf<MusicAlbumDetail?>(null)
    @JvmField val artistState = mutableStateOf<MusicArtistDetail?>(null)
    /** The album or track being downloaded, while it is. */
    @JvmField val downloadState = mutableStateOf<Any?>(null)
    @JvmField val isLoading = mutableStateOf(false)
    @JvmField val error = mutableStateOf<String?>(null)
    private var itemsJob: Job? = null

    init {
        refresh()
    }

    fun setSource(name: String) {
        source.value = name
        refresh()
    }

    fun refresh() {
        viewModelScope.launch {
            val loaded = runCatching { registry.genres() }.getOrElse { emptyList() }
            genres.clear()
            genres.addAll(loaded)
            applyFilters()
        }
    }

    /** Searches albums and artists for the text (section "search"); a blank text goes back to the charts. */
    fun search(text: String) {
        query.value = text
        mutableSection.value = if (text.isBlank()) "charts" else "search"
        applyFilters()
    }

    /** Loads the section's items: the selected genre's chart albums (all genres when none is selected), or the search's. */
    fun applyFilters() {
        itemsJob?.cancel()
        itemsJob = viewModelScope.launch {
            isLoading.value = true
            try {
                items.value = if (mutableSection.value == "search") {
                    val albums = registry.search(query.value, "albums", null).albums
                    val artists = registry.searchArtists(query.value)
                    searchResults.clear()
                    searchResults.addAll(albums + artists)
                    albums + artists
                } else {
                    registry.genreAlbums(mutableGenre.value?.id ?: "0")
                }
                error.value = null
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                items.value = emptyList()
                error.value = e.message ?: "Failed to load albums"
            } finally {
                isLoading.value = false
            }
        }
    }

    /** Opens the album with this key: loads it with its tracks into albumState. */
    fun load(key: String) {
        viewModelScope.launch(block = LoadEpisodeAction(this, key, null, 1))
    }

    suspend fun loadAlbum(key: String) {
        artistState.value = null
        try {
            albumState.value = registry.load(key)
            error.value = null
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            error.value = e.message
        }
    }

    /** Opens the artist with this key: their top tracks and albums, into artistState. */
    fun loadArtist(key: String) {
        viewModelScope.launch {
            try {
                artistState.value = registry.artist(key)
                error.value = null
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                error.value = e.message
            }
        }
    }

    /** The track's playable stream (its type the preview file's, an mp3 where the URL names none), or null when it has none. */
    fun fetchStream(track: MusicTrack): MusicStreamResult? =
        track.previewUrl?.let { MusicStreamResult(it, android.net.Uri.parse(it).lastPathSegment?.substringAfterLast('.', "")?.ifEmpty { null } ?: "mp3") }

    /**
     * Queues the track's stream as a download (a "music" row); a track without a stream gets its row
     * as failed, with the reason. downloadState holds the track meanwhile.
     */
    suspend fun downloadTrack(track: MusicTrack) {
        val stream = fetchStream(track)
        downloadState.value = track
        try {
            val row = DownloadEntity(
                profileId = settings.defaultProfileIdFlow.first() as? String ?: "default_profile",
                url = stream?.url.orEmpty(), fileName = "${track.artist} - ${track.title}".replace(Regex("[^A-Za-z0-9 ._-]"), "_") + ".${stream?.type ?: "mp3"}",
                title = track.title, contentType = "music", contentId = track.id, posterPath = track.cover, status = "queued",
            )
            if (stream == null) downloads.downloadStore.insertDownload(row.copy(status = "failed", failureReason = "No stream for ${track.title}"))
            else downloads.enqueue(row)
        } finally {
            downloadState.value = null
        }
    }

    /** Queues every track of the album that has a stream; downloadState holds the album meanwhile. */
    suspend fun downloadAlbum(album: MusicAlbumDetail) {
        for (track in album.tracks) {
            downloadTrack(track)
            downloadState.value = album
        }
        downloadState.value = null
    }
}
