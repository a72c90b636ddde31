/*
 * Holds the game library's state in private MutableStateFlows, each exposed read-only. On creation
 * it checks whether the current platform is flagged, loads page one of games and mirrors the
 * autoPlay setting. Paging appends later pages. Choosing another platform clears the selection,
 * failure and busy state, rechecks the flag and reloads from page one. ROM files sit under the
 * app's files directory, named by FileNameSanitizer with the current platform's extension. It is
 * also the game detail's view model (viewmodel.GameDetailViewModel): loadAllLists loads a game's
 * detail and attachStream follows whether the game is a favourite.
 */
package app.coroutine2

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.anime.provider.AnimeRepository
import app.anime.provider.GameStats
import app.db.entity.FavouriteGame
import app.db.query.DownloadStore
import app.db.query.FavouriteStore
import app.profile.ProfileManager
import app.storage.FileNameSanitizer
import com.app.mlounge.data.remote.model.GameDetailResponse
import com.app.mlounge.data.remote.model.GamePlatform
import app.flow.ConfigKeys
import app.flow.dataStore
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.io.File

class LibraryViewModel(
    val repository: AnimeRepository,
    val downloadRepository: DownloadStore,
    val sourceRepository: FavouriteStore,
    val settingsStore: ProfileManager,
    private val context: Context,
) : ViewModel() {
    @JvmField val mutableGames = MutableStateFlow<List<ArchiveItem>>(emptyList())
    val games = mutableGames.asStateFlow()

    @JvmField val mutableLoading = MutableStateFlow(false)
    val isLoading = mutableLoading.asStateFlow()

    @JvmField val mutableLoadingMore = MutableStateFlow(false)
    val isLoadingMore = mutableLoadingMore.asStateFlow()

    @JvmField val mutableDetail = MutableStateFlow<String?>(null)
    val detail = mutableDetail.asStateFlow()

    private val mutableMessage = MutableStateFlow<String?>(null)
    val message = mutableMessage.asStateFlow()

    private val mutableAutoPlay = MutableStateFlow(false)
    val autoPlay = mutableAutoPlay.asStateFlow()

    @JvmField val mutableRefreshing = MutableStateFlow(false)
    val isRefreshing = mutableRefreshing.asStateFlow()

    @JvmField val mutableProgress = MutableStateFlow(0f)
    val progress = mutableProgress.asStateFlow()

    @JvmField val mutablePlatform = MutableStateFlow(GamePlatform.SNES)
    val platform = mutablePlatform.asStateFlow()

    @JvmField val mutableSelectedRom = MutableStateFlow<GameStats?>(null)
    val selectedRom = mutableSelectedRom.asStateFlow()

    @JvmField val mutableFavorites = MutableStateFlow<List<String>>(emptyList())
    val favorites = mutableFavorites.asStateFlow()

    @JvmField val mutableRecent = MutableStateFlow<List<String>>(emptyList())
    val recent = mutableRecent.asStateFlow()

    @JvmField val mutableQuery = MutableStateFlow<String?>(null)
    /** The selected item under the name that DisposableAction's default kind clears. */
    @JvmField val selection: MutableStateFlow<String?> = mutableQuery
    val query = mutableQuery.asStateFlow()

    @JvmField val mutableGenre = MutableStateFlow<String?>(null)
    val genre = mutableGenre.asStateFlow()

    @JvmField val mutableBusy = MutableStateFlow(false)
    val isBusy = mutableBusy.asStateFlow()

    /** The detail of the game that the detail screen shows, which a ROM download names its row after. */
    val gameDetail = MutableStateFlow<GameDetailResponse?>(null)

    /** The message of a failed detail load (loadAllLists). */
    val gameError = MutableStateFlow<String?>(null)

    /** Whether the active profile keeps the shown game as a favourite, which attachStream follows. */
    val isFavorite = MutableStateFlow(false)

    /** The favourite_games store and the profile session under the names androidx.lifecycle.j0_2 (case 16) reads. */
    val gameDao get() = sourceRepository
    val session get() = settingsStore

    /**
     * Starts collecting the active profile's favourites at once and keeps them for the ViewModel's
     * lifetime, holding an empty list until the first emission.
     */
    private val remoteLibrary = sourceRepository
        .observeFavourites(settingsStore.getActiveProfileId())
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    @JvmField val mutableFlagged = MutableStateFlow(false)
    val flagged = mutableFlagged.asStateFlow()

    /**
     * Paging cursor shared by refreshLibrary and loadNextPage; while both are 1, loadNextPage
     * fetches nothing until a fetch reports more pages.
     */
    var currentPage = 1
    var pageCount = 1
    /** The detail's favourite job (attachStream), which GamePlatformLoader replaces on each load. */
    var loadJob: Job? = null
    private var refreshJob: Job? = null
    private var pageJob: Job? = null

    init {
        viewModelScope.launch {
            mutableFlagged.value = repository.isFlagged(mutablePlatform.value)
        }
        refreshLibrary()
        viewModelScope.launch {
            context.dataStore.data.collect {
                mutableAutoPlay.value = it[ConfigKeys.autoPlay] ?: false
            }
        }
    }

    /**
     * mkdirs runs on every call, so callers always get a directory that exists.
     */
    fun romDirectory(): File = File(context.filesDir, "roms").apply { mkdirs() }

    /**
     * The answer depends on the selected platform's ROM extension, so the same identifier can give
     * a different result after selectPlatform.
     */
    fun hasRom(identifier: String): Boolean =
        File(romDirectory(), FileNameSanitizer.sanitize(identifier, platform.value.romExtension())).exists()

    // Reloads the library from the first page unless a load is already running.
    fun refreshLibrary() {
        if (mutableLoading.value) {
            return
        }
        // Reset before launching so the fetch below asks for page 1.
        currentPage = 1
        refreshJob = viewModelScope.launch {
            mutableLoading.value = true
            try {
                val (items, totalPages) = repository.fetchGames(mutablePlatform.value, currentPage, mutableQuery.value, mutableGenre.value)
                // Replaces the list rather than appending, dropping pages added by loadNextPage.
                mutableGames.value = items
                pageCount = totalPages
            } catch (e: Exception) {
                if (e is CancellationException) throw e
            }
            mutableLoading.value = false
        }
    }

    /** The first page and the next one, as DispatchFunction (kinds 26 to 28) names them. */
    fun loadGames() = refreshLibrary()
    fun loadMore() = loadNextPage()

    fun loadNextPage() {
        // The isLoadingMore flow serves as the in-flight marker here: it stays true for the whole
        // fetch, so a second call does nothing.
        if (!mutableLoadingMore.value && currentPage < pageCount) {
            pageJob = viewModelScope.launch {
                mutableLoadingMore.value = true
                // The page advances only after the fetch returns; for example, with currentPage 1
                // and pageCount 3 this fetches page 2, then currentPage becomes 2 and one more
                // call can load page 3.
                try {
                    val (items, totalPages) = repository.fetchGames(mutablePlatform.value, currentPage + 1, mutableQuery.value, mutableGenre.value)
                    currentPage++
                    pageCount = totalPages
                    mutableGames.value = mutableGames.value + items
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                }
                mutableLoadingMore.value = false
            }
        }
    }

    /** Loads the game's detail on the selected platform; a failure keeps the message and no detail. */
    suspend fun loadAllLists(gameId: String) {
        gameError.value = null
        try {
            gameDetail.value = repository.getGameDetail(mutablePlatform.value.id, gameId)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            gameDetail.value = null
            gameError.value = e.message ?: "Failed to load the game"
        }
    }

    /** Follows whether the game is among the active profile's favourites, on whichever platform. */
    suspend fun attachStream(gameId: String, platform: String) {
        sourceRepository.observeFavourites(settingsStore.getActiveProfileId()).collect { rows ->
            isFavorite.value = rows.any { it is FavouriteGame && it.slug == gameId && !it.isDeleted }
        }
    }

    fun selectPlatform(platform: GamePlatform) {
        // Reselecting the current platform does nothing, keeping the loaded list and flags.
        if (mutablePlatform.value == platform) {
            return
        }
        mutablePlatform.value = platform
        // Cleared on a switch so they don't carry over to the new platform.
        mutableQuery.value = null
        mutableGenre.value = null
        mutableBusy.value = false
        refreshJob?.cancel()
        mutableLoading.value = false
        pageJob?.cancel()
        mutableLoadingMore.value = false
        viewModelScope.launch {
            mutableFlagged.value = repository.isFlagged(mutablePlatform.value)
        }
        refreshLibrary()
    }

}
