/*
 * Turns the settings, favourites and history flows into StateFlows that stay active for five
 * seconds after the last subscriber leaves, so brief gaps don't restart them. History is read for
 * the session's profile through the sync repository's local store, cast to HistoryStore.
 */
package app.coroutine2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.anime.provider.FavoriteStore
import app.anime.provider.SettingsRepository
import app.anime.provider.TraktSyncRepository
import app.db.query.HistoryStore
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class AccountViewModel(
    private val repository: TraktSyncRepository,
    settingsRepository: SettingsRepository,
    favoriteStore: FavoriteStore,
) : ViewModel() {
    val settings = settingsRepository.settings.stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyMap()
    )
    val favorites = favoriteStore.favorites.stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(5_000), emptySet()
    )
    val history = (repository.localStore as HistoryStore).observeHistory(repository.session.getActiveProfileId()).stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList()
    )

    /** Deletes the active profile's watch history (the history header's clear button). */
    fun clearHistory() {
        viewModelScope.launch { deleteAllItems() }
    }

    /** The history's delete as DispatchFunction (kind 0) runs it in the view model's scope. */
    suspend fun deleteAllItems() =
        (repository.localStore as HistoryStore).wipeHeroCacheEntriesSuspending(repository.session.getActiveProfileId())
}
