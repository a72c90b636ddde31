/*
 * Holds Trakt screen state: authentication status, shared progress and collection flows, and one
 * sorted list built from history, search and calendar sources. Construction checks authentication
 * and starts a Trakt sync in the view-model scope. Each time the configured Trakt username
 * changes, the three lists reload from their repositories and are then merged and sorted by the
 * selected order into sortedItems. A null optional repository contributes an empty list. Shared
 * flows stay active for five seconds after their last collector leaves, so brief configuration
 * changes do not restart them.
 */
package app.coroutine2

import app.ixrivo.sync.AuthApi as AuthRepository
import app.ixrivo.sync.IxrivoSyncManager as SyncRepository
import com.app.alnezo.data.remote.trakt.TraktManager
import com.app.alnezo.data.remote.trakt.TraktSyncManager
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.db.query.SyncEvents as CalendarRepository
import app.db.query.SettingsDao as HistoryRepository
import app.db.query.FavouriteStore as SearchRepository
import app.profile.ProfileManager as PreferencesRepository
import app.anime.provider.TmdbRepository as AccountRepository
import app.anime.provider.FavoriteStore as CollectionRepository
import app.anime.provider.SettingsRepository as ProgressRepository
import app.anime.provider.TraktSyncRepository as WatchlistRepository
import androidx.compose.runtime.mutableIntStateOf

class TraktViewModel(
    val watchlistRepository: WatchlistRepository,
    val historyRepository: HistoryRepository?,
    val searchRepository: SearchRepository?,
    val calendarRepository: CalendarRepository?,
    val preferencesRepository: PreferencesRepository,
    progressRepository: ProgressRepository,
    val accountRepository: AccountRepository,
    collectionRepository: CollectionRepository,
    val traktManager: TraktManager,
    val authRepository: AuthRepository,
    val traktSyncManager: TraktSyncManager,
    val syncRepository: SyncRepository
) : ViewModel() {

    /**
     * Written only by loadIfNeeded, and false until the first check there finishes.
     */
    val _isAuthenticatedState = kotlinx.coroutines.flow.MutableStateFlow(false)
    val isAuthenticatedState = _isAuthenticatedState.asStateFlow()
    /**
     * Separate from isAuthenticatedState: it runs the check once per subscription period and runs
     * it again if collection resumes after more than five seconds without subscribers.
     */
    val isAuthenticated: StateFlow<Boolean> = flow { emit(traktManager.isAuthenticated()) }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    val progress = progressRepository.progress
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyMap())
    val favorites = collectionRepository.favorites
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptySet())
    /** Each show's episode count by TMDB id, as its TMDB detail gives it. */
    val mutableEpisodeStates = kotlinx.coroutines.flow.MutableStateFlow<Map<Int, Int>>(emptyMap())
    val watched = collectionRepository.watched
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptySet())
    val ratings = collectionRepository.ratings
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyMap())

    /**
     * The stores of the merged list under the names androidx.lifecycle.j0_2 (case 21, as
     * viewmodel.FavoritesViewModel) removes an entry through: the favourite games, the profile
     * session, the channels and the library of watchlist rows.
     */
    val gameDao get() = searchRepository!!
    val session get() = preferencesRepository
    val channelDao get() = calendarRepository
    val library get() = watchlistRepository

    val _localChanges = kotlinx.coroutines.flow.MutableStateFlow<Map<String, String>>(emptyMap())
    val localChanges = _localChanges.asStateFlow()
    val historyScroll = mutableIntStateOf(0)
    /** The selected tab of the Trakt lists (TitleTextContent reads it, DeferredAction sets it as selectedIndex). */
    @JvmField val selection = mutableIntStateOf(0)
    val selectedIndex get() = selection
    val searchScroll = mutableIntStateOf(0)
    val calendarScroll = mutableIntStateOf(0)

    /**
     * Kotlin runs this before the property initializers declared below it, so it only touches
     * state declared above; the sync is launched without waiting for the authentication check.
     */
    init {
        loadIfNeeded()
        viewModelScope.launch { traktSyncManager.sync() }
    }

    fun loadIfNeeded() {
        // Once true has been recorded, later calls skip the check; while it is false, every call
        // launches a new check.
        if (_isAuthenticatedState.value) return
        viewModelScope.launch {
            _isAuthenticatedState.value = traktManager.isAuthenticated()
        }
    }

    // Lists below reload whenever the configured account changes.
    val accountKey = preferencesRepository.activeProfile.map { it?.id }.distinctUntilChanged()

    /**
     * transformLatest cancels a load still running when the username changes, so only the newest
     * account's list is emitted.
     */
    val historyItems = accountKey.transformLatest {
        emit(historyRepository?.getWatchlist(preferencesRepository.getActiveProfileId()) ?: emptyList())
    }

    val searchItems = accountKey.transformLatest {
        emit(searchRepository?.getFavourites(preferencesRepository.getActiveProfileId()) ?: emptyList())
    }

    val calendarItems = accountKey.transformLatest {
        emit(calendarRepository?.getFavouriteOrDeletedChannels(preferencesRepository.getActiveProfileId()) ?: emptyList())
    }

    val _sortOrder = kotlinx.coroutines.flow.MutableStateFlow(TraktSortOrder.ADDED_DESC)
    val sortOrder = _sortOrder.asStateFlow()
    /** The order the sort dialog hands on (SetterReference kind 4, setSortBy). */
    val sortOption = kotlinx.coroutines.flow.MutableStateFlow(SortOrder.DATE_NEWEST)

    /**
     * combine emits only after all five sources have emitted once, so sortedItems stays empty
     * until every load has finished; the account key serves only as a trigger, and its value is
     * ignored.
     */
    val sortedItems = combine(historyItems, searchItems, calendarItems, _sortOrder, accountKey) { history, search, calendar, order, _ ->
        order.sort(history + search + calendar)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())
}
