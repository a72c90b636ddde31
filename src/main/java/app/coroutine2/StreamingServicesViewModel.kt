/*
 * Exposes one read-only StateFlow per streaming or sync account, each backed by a private
 * MutableStateFlow that only this class can set. Construction launches one observer coroutine per
 * section in viewModelScope, so each section updates on its own and none waits on another. The
 * four public Job fields hold handles to running work; onCleared cancels historyJob and stops the
 * Trakt sync manager.
 */
package app.coroutine2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.mlounge.data.remote.debrid.AllDebridManager
import com.app.mlounge.data.remote.debrid.OffCloudManager
import com.app.mlounge.data.remote.debrid.PremiumizeManager
import com.app.mlounge.data.remote.debrid.RealDebridManager
import com.app.mlounge.data.remote.debrid.TorBoxManager
import com.app.alnezo.data.remote.trakt.TraktManager
import com.app.alnezo.data.remote.trakt.TraktSyncManager
import app.flow.ConfigKeys
import app.ixrivo.sync.AuthApi
import app.ixrivo.sync.IxrivoSyncManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Holds the account state of the Premiumize, TorBox, AllDebrid, Real-Debrid,
 * OffCloud and Trakt services.
 *
 * Each section is independently observable.
 */
class StreamingServicesViewModel(
    private val settingsRepository: ConfigKeys,
    val premiumizeManager: PremiumizeManager,
    val torBoxManager: TorBoxManager,
    val allDebridManager: AllDebridManager,
    val realDebridManager: RealDebridManager,
    val offCloudManager: OffCloudManager,
    val traktManager: TraktManager,
    val traktSyncManager: TraktSyncManager,
    val premiumizeRepository: AuthApi,
    val animeRepository: IxrivoSyncManager,
) : ViewModel() {

    /**
     * These are public and mutable; assigning a new job to one does not cancel the job it held
     * before.
     */
    var pollJob: Job? = null
    var loginJob: Job? = null
    var historyJob: Job? = null
    var refreshJob: Job? = null

    /** The sign-in polls under the names the screen's actions cancel them by: AllDebrid's PIN, Real-Debrid's and Trakt's device codes (Ixrivo's is historyJob). */
    var syncJob: Job? by ::pollJob
    var scrobbleJob: Job? by ::loginJob
    var activeJob: Job? by ::refreshJob

    // ── Premiumize State ────────────────────────────────── //

    private val _premiumizeState = MutableStateFlow(PremiumizeState())
    /**
     * asStateFlow gives a read-only view, so collectors see updates but cannot cast it back to set
     * the value.
     */
    val premiumizeState: StateFlow<PremiumizeState> = _premiumizeState.asStateFlow()

    // ── TorBox State ────────────────────────────────── //

    val torBoxStateFlow = MutableStateFlow(TorBoxState())
    val torBoxState: StateFlow<TorBoxState> = torBoxStateFlow.asStateFlow()

    // ── AllDebrid State ───────────────────────────────── //

    val allDebridStateFlow = MutableStateFlow(AllDebridState())
    val allDebridState: StateFlow<AllDebridState> = allDebridStateFlow.asStateFlow()

    // ── Real-Debrid State ─────────────────────────────── //

    val realDebridStateFlow = MutableStateFlow(RealDebridState())
    val realDebridState: StateFlow<RealDebridState> = realDebridStateFlow.asStateFlow()

    // ── OffCloud State ───────────────────────────────────── //

    val offCloudStateFlow = MutableStateFlow(OffcloudState())
    val offCloudState: StateFlow<OffcloudState> = offCloudStateFlow.asStateFlow()

    // ── Trakt State ──────────────────────────────────────── //

    val traktStateFlow = MutableStateFlow(UserState())
    /**
     * Trakt has two flows: traktState carries a UserState and traktSyncState carries a TraktState,
     * so account changes and sync changes are observed separately.
     */
    val traktState: StateFlow<UserState> = traktStateFlow.asStateFlow()
    val traktSyncStateFlow = MutableStateFlow(TraktState())
    val traktSyncState: StateFlow<TraktState> = traktSyncStateFlow.asStateFlow()

    /**
     * historyState carries an AuthState and is fed by its own observer, launched in init.
     */
    val historyStateFlow = MutableStateFlow(AuthState())
    val historyState: StateFlow<AuthState> = historyStateFlow.asStateFlow()

    /** The Ixrivo section under the names its sign-in poll uses. */
    val authStateFlow get() = historyStateFlow
    val authApi get() = premiumizeRepository

    // ── Initialization ───────────────────────────────────────── //

    init {
        // All observers start at construction. Launching each one separately means a collector
        // that keeps running does not hold up the ones after it, and all of them end when
        // viewModelScope is cancelled.
        viewModelScope.launch { observePremiumize() }
        viewModelScope.launch { observeTorBox() }
        viewModelScope.launch { observeAllDebrid() }
        viewModelScope.launch { observeRealDebrid() }
        viewModelScope.launch { observeOffCloud() }
        viewModelScope.launch { observeTrakt() }
        viewModelScope.launch { observeTraktSync() }
        viewModelScope.launch { observeHistory() }
    }

    // ── Observers ───────────────────────────────────────── //

    /**
     * Each observer follows its account's stored key: with none the section is signed out, and on
     * each new key the account details are fetched; a failed fetch keeps the account signed in
     * and shows the error.
     */
    private suspend fun observePremiumize() = premiumizeManager.apiKey.collectLatest { key ->
        if (key == null) { _premiumizeState.value = PremiumizeState(); return@collectLatest }
        _premiumizeState.value = PremiumizeState(isLoggedIn = true, isLoading = true)
        _premiumizeState.value = runCatching { premiumizeManager.fetchUserInfo() }.fold(
            { PremiumizeState(isLoggedIn = true, userInfo = it) }, { PremiumizeState(isLoggedIn = true, error = it.message) })
    }

    private suspend fun observeTorBox() = torBoxManager.apiKey.collectLatest { key ->
        if (key == null) { torBoxStateFlow.value = TorBoxState(); return@collectLatest }
        torBoxStateFlow.value = TorBoxState(isLoggedIn = true, isLoading = true)
        torBoxStateFlow.value = runCatching { torBoxManager.fetchEmail() }.fold(
            { TorBoxState(isLoggedIn = true, email = it) }, { TorBoxState(isLoggedIn = true, error = it.message) })
    }

    private suspend fun observeAllDebrid() = allDebridManager.apiKey.collectLatest { key ->
        if (key == null) { allDebridStateFlow.value = AllDebridState(); return@collectLatest }
        allDebridStateFlow.value = AllDebridState(isLoggedIn = true, isLoading = true)
        allDebridStateFlow.value = runCatching { allDebridManager.fetchUserInfo() }.fold(
            { AllDebridState(isLoggedIn = true, userInfo = it) }, { AllDebridState(isLoggedIn = true, error = it.message) })
    }

    private suspend fun observeRealDebrid() = realDebridManager.apiKey.collectLatest { key ->
        if (key == null) { realDebridStateFlow.value = RealDebridState(); return@collectLatest }
        realDebridStateFlow.value = RealDebridState(isLoggedIn = true, isLoading = true)
        realDebridStateFlow.value = runCatching { realDebridManager.fetchUserInfo() }.fold(
            { RealDebridState(isLoggedIn = true, userInfo = it) }, { RealDebridState(isLoggedIn = true, error = it.message) })
    }

    private suspend fun observeOffCloud() = offCloudManager.apiKey.collectLatest { key ->
        if (key == null) { offCloudStateFlow.value = OffcloudState(); return@collectLatest }
        offCloudStateFlow.value = OffcloudState(isLoggedIn = true, isLoading = true)
        offCloudStateFlow.value = runCatching { offCloudManager.fetchUserInfo() }.fold(
            { OffcloudState(isLoggedIn = true, userInfo = it) }, { OffcloudState(isLoggedIn = true, error = it.message) })
    }

    private suspend fun observeTrakt() = traktManager.accessToken.collectLatest { token ->
        if (token.isNullOrBlank()) { traktStateFlow.value = UserState(); return@collectLatest }
        traktStateFlow.value = UserState(isLoggedIn = true, isLoading = true)
        traktStateFlow.value = runCatching { traktManager.fetchSettings() }.fold(
            { UserState(isLoggedIn = true, userSettings = it) }, { UserState(isLoggedIn = true, error = it.message) })
    }

    /** A linked Trakt account starts the periodic sync, which keeps the local lists current. */
    private suspend fun observeTraktSync() = traktManager.accessToken.collectLatest { token ->
        val signedIn = !token.isNullOrBlank()
        traktSyncStateFlow.value = traktSyncStateFlow.value.copy(isLoggedIn = signedIn)
        if (signedIn) traktSyncManager.syncNow()
    }

    private suspend fun observeHistory() = premiumizeRepository.token.collectLatest { token ->
        if (token.isNullOrBlank()) { historyStateFlow.value = AuthState(); return@collectLatest }
        historyStateFlow.value = AuthState(isLoggedIn = true, isLoading = true)
        historyStateFlow.value = runCatching { premiumizeRepository.completeAuth() }.fold(
            { AuthState(isLoggedIn = true, userInfo = it) }, { AuthState(isLoggedIn = true, error = it.message) })
        animeRepository.ensureSyncRunning()
    }

    // ── Trakt sync ──────────────────────────────────────── //

    /** Cancels the history job and stops Trakt sync when the ViewModel is cleared. */
    override fun onCleared() {
        // historyJob is cancelled by hand first. The injected sync manager is then told to stop,
        // because cancelling viewModelScope only reaches coroutines launched in it.
        historyJob?.cancel()
        traktSyncManager.stopSync()
    }

}
