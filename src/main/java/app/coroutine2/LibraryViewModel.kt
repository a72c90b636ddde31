/*
 * Holds the game library's state in private MutableStateFlows, each exposed read-only. On creation
 * it checks whether the current platform is flagged, loads page one of games and mirrors the
 * autoPlay setting. Paging appends later pages. Choosing another platform clears the selection,
 * failure and busy state, rechecks the flag and reloads from page one. ROM files sit under the
 * app's files directory, named by FileNameSanitizer with the current platform's extension.
 */
package app.coroutine2

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.anime.provider.AnimeRepository
import app.db.query.DownloadStore
import app.db.query.FavouriteStore
import app.profile.ProfileManager
import app.storage.FileNameSanitizer
import com.app.mlounge.data.remote.model.GamePlatform
import app.flow.ConfigKeys
import app.flow.dataStore
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.io.File

class LibraryViewModel(
    private val repository: AnimeRepository,
    private val downloadRepository: DownloadStore,
    private val sourceRepository: FavouriteStore,
    private val settingsStore: ProfileManager,
    private val context: Context,
) : ViewModel() {
    private val mutableGames = MutableStateFlow<List<ArchiveItem>>(emptyList())
    val games = mutableGames.asStateFlow()

    private val mutableLoading = MutableStateFlow(false)
    val isLoading = mutableLoading.asStateFlow()

    private val mutableLoggedIn = MutableStateFlow(false)
    val isLoggedIn = mutableLoggedIn.asStateFlow()

    private val mutableDetail = MutableStateFlow<ArchiveItem?>(null)
    val detail = mutableDetail.asStateFlow()

    private val mutableMessage = MutableStateFlow<String?>(null)
    val message = mutableMessage.asStateFlow()

    private val mutableAutoPlay = MutableStateFlow(false)
    val autoPlay = mutableAutoPlay.asStateFlow()

    private val mutableRefreshing = MutableStateFlow(false)
    val isRefreshing = mutableRefreshing.asStateFlow()

    private val mutableProgress = MutableStateFlow(0f)
    val progress = mutableProgress.asStateFlow()

    private val mutablePlatform = MutableStateFlow(GamePlatform.SNES)
    val platform = mutablePlatform.asStateFlow()

    private val mutableSelectedRom = MutableStateFlow<String?>(null)
    val selectedRom = mutableSelectedRom.asStateFlow()

    private val mutableFavorites = MutableStateFlow<List<ArchiveItem>>(emptyList())
    val favorites = mutableFavorites.asStateFlow()

    private val mutableRecent = MutableStateFlow<List<ArchiveItem>>(emptyList())
    val recent = mutableRecent.asStateFlow()

    private val mutableSelectedItem = MutableStateFlow<ArchiveItem?>(null)
    val selectedItem = mutableSelectedItem.asStateFlow()

    private val mutableFailure = MutableStateFlow<Throwable?>(null)
    val failure = mutableFailure.asStateFlow()

    private val mutableBusy = MutableStateFlow(false)
    val isBusy = mutableBusy.asStateFlow()

    /**
     * Starts collecting the active profile's favourites at once and keeps them for the ViewModel's
     * lifetime, holding an empty list until the first emission.
     */
    private val remoteLibrary = sourceRepository
        .observeFavourites(settingsStore.getActiveProfileId())
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    private val mutableFlagged = MutableStateFlow(false)
    val flagged = mutableFlagged.asStateFlow()

    /**
     * Paging cursor shared by refreshLibrary and loadNextPage; while both are 1, loadNextPage
     * fetches nothing until a fetch reports more pages.
     */
    private var currentPage = 1
    private var pageCount = 1
    private var loadJob: Job? = null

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
        viewModelScope.launch {
            mutableLoading.value = true
            val (items, totalPages) = repository.fetchGames(mutablePlatform.value, currentPage)
            // Replaces the list rather than appending, dropping pages added by loadNextPage.
            mutableGames.value = items
            pageCount = totalPages
            mutableLoading.value = false
        }
    }

    fun loadNextPage() {
        // The isLoggedIn flow serves as the in-flight marker here: it stays true for the whole
        // fetch, so a second call does nothing.
        if (!mutableLoggedIn.value && currentPage < pageCount) {
            viewModelScope.launch {
                mutableLoggedIn.value = true
                // The page advances only after the fetch returns; for example, with currentPage 1
                // and pageCount 3 this fetches page 2, then currentPage becomes 2 and one more
                // call can load page 3.
                val (items, totalPages) = repository.fetchGames(mutablePlatform.value, currentPage + 1)
                currentPage++
                pageCount = totalPages
                mutableGames.value = mutableGames.value + items
                mutableLoggedIn.value = false
            }
        }
    }

    fun selectPlatform(platform: GamePlatform) {
        // Reselecting the current platform does nothing, keeping the loaded list and flags.
        if (mutablePlatform.value == platform) {
            return
        }
        mutablePlatform.value = platform
        // Cleared on a switch so they don't carry over to the new platform.
        mutableSelectedItem.value = null
        mutableFailure.value = null
        mutableBusy.value = false
        viewModelScope.launch {
            mutableFlagged.value = repository.isFlagged(mutablePlatform.value)
        }
        refreshLibrary()
    }

}
