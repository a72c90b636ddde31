/*
 * The streaming services screen's actions on its view model, by the codes that ViewModelAction and
 * StringAction send: link a debrid service by its API key, start a service's sign-in (AllDebrid's
 * PIN, the device codes of Real-Debrid, Trakt and Ixrivo, each polled in the view model's scope in
 * the job that the screen's cancel action cancels), unlink an account, and sync Trakt now.
 */
package app.ui.debrid

import androidx.lifecycle.viewModelScope
import app.coroutine2.AllDebridState
import app.coroutine2.AuthPollTimeoutLambda
import app.coroutine2.AuthState
import app.coroutine2.RealDebridAuthPoller
import app.coroutine2.RealDebridState
import app.coroutine2.StreamingServicesViewModel
import app.coroutine2.TraktAuthPollLambda
import app.coroutine2.TraktState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Links a service by its API key: 0 Premiumize, 1 TorBox, 2 OffCloud. */
internal suspend fun runStringAction(viewModel: StreamingServicesViewModel, code: Int, input: String) {
    val key = input.trim()
    if (key.isEmpty()) return
    when (code) {
        0 -> viewModel.premiumizeManager.saveApiKey(key)
        1 -> viewModel.torBoxManager.saveApiKey(key)
        else -> viewModel.offCloudManager.saveApiKey(key)
    }
}

/**
 * 1 unlinks Premiumize, 2 TorBox; 3 starts AllDebrid's PIN sign-in, 4 unlinks it; 5 starts
 * Real-Debrid's device sign-in, 6 unlinks it; 7 unlinks OffCloud; 8 starts Trakt's device sign-in,
 * 9 signs out of Trakt, 10 syncs Trakt now; 11 starts Ixrivo's device sign-in, 12 disconnects it.
 */
internal suspend fun runAction(viewModel: StreamingServicesViewModel, code: Int) { with(viewModel) {
    when (code) {
        1 -> premiumizeManager.saveApiKey(null)
        2 -> torBoxManager.saveApiKey(null)
        3 -> signIn({ allDebridStateFlow.value = allDebridStateFlow.value.copy(isLoading = false, error = it) }) {
            allDebridStateFlow.value = AllDebridState(isLoading = true)
            val pin = allDebridManager.requestPin() ?: error("No PIN")
            allDebridStateFlow.value = AllDebridState(pinData = pin, isPolling = true)
            syncJob?.cancel()
            syncJob = viewModelScope.launch {
                // The PIN is checked every 5 s until it is entered or it expires.
                val attempts = ((pin.expiresIn ?: 600) / 5).coerceAtLeast(1)
                repeat(attempts) {
                    delay(5000)
                    if (runCatching { allDebridManager.checkPin(pin) }.getOrDefault(false)) return@launch
                }
                allDebridStateFlow.value = allDebridStateFlow.value.copy(isPolling = false, pinData = null, error = TIMED_OUT)
            }
        }
        4 -> { syncJob?.cancel(); allDebridManager.saveApiKey(null) }
        5 -> signIn({ realDebridStateFlow.value = realDebridStateFlow.value.copy(isLoading = false, error = it) }) {
            realDebridStateFlow.value = RealDebridState(isLoading = true)
            val device = realDebridManager.requestDeviceCode()
            realDebridStateFlow.value = RealDebridState(deviceCodeResponse = device, isPolling = true)
            scrobbleJob?.cancel()
            scrobbleJob = viewModelScope.launch { RealDebridAuthPoller(device.interval ?: 0, device.deviceCode.orEmpty(), viewModel).run() }
        }
        6 -> { scrobbleJob?.cancel(); realDebridManager.saveApiKey(null) }
        7 -> offCloudManager.saveApiKey(null)
        8 -> signIn({ traktSyncStateFlow.value = traktSyncStateFlow.value.copy(isLoading = false, error = it) }) {
            traktSyncStateFlow.value = TraktState(isLoading = true)
            val device = traktManager.requestDeviceCode()
            traktSyncStateFlow.value = TraktState(authResponse = device, isPolling = true)
            activeJob?.cancel()
            activeJob = viewModelScope.launch { TraktAuthPollLambda(device.interval, viewModel, device.deviceCode)() }
        }
        9 -> { activeJob?.cancel(); traktSyncManager.stopSync(); traktManager.logout(); traktSyncStateFlow.value = TraktState() }
        10 -> traktSyncManager.sync(true, true)
        11 -> signIn({ historyStateFlow.value = historyStateFlow.value.copy(isLoading = false, error = it) }) {
            historyStateFlow.value = AuthState(isLoading = true)
            val device = authApi.requestDeviceCode()
            historyStateFlow.value = AuthState(deviceCodeResponse = device, isPolling = true)
            historyJob?.cancel()
            historyJob = viewModelScope.launch { AuthPollTimeoutLambda(device.interval, viewModel, device.deviceCode, device.userCode)() }
        }
        else -> { historyJob?.cancel(); authApi.logout() }
    }
} }

private const val TIMED_OUT = "Authentication timed out. Please try again."

/** Runs a sign-in's first request; a refused one shows its error in the service's section. */
private suspend fun signIn(showError: (String) -> Unit, start: suspend () -> Unit) {
    try {
        start()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        showError(e.message ?: "Sign-in failed. Please try again.")
    }
}
