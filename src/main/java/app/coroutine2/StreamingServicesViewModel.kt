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
import com.app.alnezo.data.remote.debrid.AllDebridManager
import com.app.alnezo.data.remote.debrid.OffCloudManager
import com.app.alnezo.data.remote.debrid.PremiumizeManager
import com.app.alnezo.data.remote.debrid.RealDebridManager
import com.app.alnezo.data.remote.debrid.TorBoxManager
import com.app.alnezo.data.remote.trakt.TraktManager
import com.app.alnezo.data.remote.trakt.TraktSyncManager
import app.flow.ConfigKeys
import app.ixrivo.sync.AuthApi
import app.ixrivo.sync.IxrivoSyncManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Holds the account state of the Premiumize, TorBox, AllDebrid, Real-Debrid,
 * OffCloud and Trakt services.
 *
 * Each section is independently observable.
 */
class StreamingServicesViewModel(
    private val settingsRepository: ConfigKeys,
    private val premiumizeManager: PremiumizeManager,
    private val torBoxManager: TorBoxManager,
    private val allDebridManager: AllDebridManager,
    private val realDebridManager: RealDebridManager,
    private val offCloudManager: OffCloudManager,
    private val traktManager: TraktManager,
    private val traktSyncManager: TraktSyncManager,
    private val premiumizeRepository: AuthApi,
    private val animeRepository: IxrivoSyncManager,
) : ViewModel() {

    /**
     * These are public and mutable; assigning a new job to one does not cancel the job it held
     * before.
     */
    var pollJob: Job? = null
    var loginJob: Job? = null
    var historyJob: Job? = null
    var refreshJob: Job? = null

    // ── Premiumize State ────────────────────────────────── //

    private val _premiumizeState = MutableStateFlow(PremiumizeState())
    /**
     * asStateFlow gives a read-only view, so collectors see updates but cannot cast it back to set
     * the value.
     */
    val premiumizeState: StateFlow<PremiumizeState> = _premiumizeState.asStateFlow()

    // ── TorBox State ────────────────────────────────── //

    private val torBoxStateFlow = MutableStateFlow(TorBoxState())
    val torBoxState: StateFlow<TorBoxState> = torBoxStateFlow.asStateFlow()

    // ── AllDebrid State ───────────────────────────────── //

    private val allDebridStateFlow = MutableStateFlow(AllDebridState())
    val allDebridState: StateFlow<AllDebridState> = allDebridStateFlow.asStateFlow()

    // ── Real-Debrid State ─────────────────────────────── //

    private val realDebridStateFlow = MutableStateFlow(RealDebridState())
    val realDebridState: StateFlow<RealDebridState> = realDebridStateFlow.asStateFlow()

    // ── OffCloud State ───────────────────────────────────── //

    private val offCloudStateFlow = MutableStateFlow(OffcloudState())
    val offCloudState: StateFlow<OffcloudState> = offCloudStateFlow.asStateFlow()

    // ── Trakt State ──────────────────────────────────────── //

    private val traktStateFlow = MutableStateFlow(UserState())
    /**
     * Trakt has two flows: traktState carries a UserState and traktSyncState carries a TraktState,
     * so account changes and sync changes are observed separately.
     */
    val traktState: StateFlow<UserState> = traktStateFlow.asStateFlow()
    private val traktSyncStateFlow = MutableStateFlow(TraktState())
    val traktSyncState: StateFlow<TraktState> = traktSyncStateFlow.asStateFlow()

    /**
     * historyState carries an AuthState and is fed by its own observer, launched in init.
     */
    private val historyStateFlow = MutableStateFlow(AuthState())
    val historyState: StateFlow<AuthState> = historyStateFlow.asStateFlow()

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

    // ── Trakt sync ──────────────────────────────────────── //

    /** Cancels the history job and stops Trakt sync when the ViewModel is cleared. */
    override fun onCleared() {
        // historyJob is cancelled by hand first. The injected sync manager is then told to stop,
        // because cancelling viewModelScope only reaches coroutines launched in it.
        historyJob?.cancel()
        traktSyncManager.stopSync()
    }

}
