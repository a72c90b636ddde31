/*
 * Polls for a Real-Debrid device-code authorization, waiting before each of at most 120 attempts,
 * then exchanges the code for a token and loads user info. Results go to the viewmodel's
 * realDebridStateFlow: a timeout or missing token records an error and clears polling, while
 * success replaces the state with a logged-in one.
 */
package app.coroutine2

import kotlinx.coroutines.delay

internal class RealDebridAuthPoller(
    private val timeoutSeconds: Int,
    private val deviceCode: String,
    private val viewModel: StreamingServicesViewModel,
) {

    suspend fun run() {
        val stateRef = viewModel.realDebridStateFlow
        val rdApi = viewModel.realDebridManager

        // Floored at 5 s: timeoutSeconds 3 gives 5000 ms, and 10 gives 10000 ms.
        val pollIntervalMs = (timeoutSeconds * 1000L).coerceAtLeast(5000L)
        val maxAttempts = 120
        var attempts = 0
        var confirmed = false

        while (!confirmed && attempts < maxAttempts) {
            delay(pollIntervalMs)
            attempts++
            try {
                rdApi.pollAuthorization(deviceCode)?.let {
                    confirmed = true
                }
            } catch (e: Exception) {
                // a failed poll is retried until the attempts run out
            }
        }

        if (!confirmed) {
            stateRef.value = stateRef.value.copy(
                isPolling = false,
                deviceCodeResponse = null,
                error = "Authentication timed out. Please try again."
            )
            return
        }

        val token = rdApi.requestAccessToken(deviceCode)
        if (token == null) {
            stateRef.value = stateRef.value.copy(
                isPolling = false,
                deviceCodeResponse = null,
                error = "Failed to obtain access token. Please try again."
            )
            return
        }
        val userInfo = rdApi.fetchUserInfo()
        stateRef.value = RealDebridState(isLoggedIn = true, userInfo = userInfo)

    }

}
