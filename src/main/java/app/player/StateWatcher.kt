/*
 * Holds three suspend helpers that run inside the caller's coroutine. One keeps applying
 * preferences for as long as the store emits, and the other two wait a fixed time before changing
 * UI state.
 */
package app.player

import app.flow.dataStore
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/** Applies stored preferences to the player while the store emits. */
internal suspend fun PlayerViewModel.observePreferences() {
    // collect keeps the caller suspended until it is cancelled.
    context.dataStore.data.collect { preferences ->
        applyPreferences(preferences)
    }
}

/** Flags slow loading when the source is still loading after 15 seconds. */
internal suspend fun PlayerViewModel.flagSlowLoading() {
    delay(15000L)
    // State is read after the delay, so a load that finishes earlier leaves the flag unset.
    if (uiState.value.isLoading) {
        uiState.update { it.copy(isLoadingSlow = true) }
    }
}

/** Hides the controls after 5 seconds. */
internal suspend fun PlayerViewModel.hideControlsAfterDelay() {
    delay(5000L)
    uiState.update { it.copy(showControls = false) }
}
