/*
 * Polls Trakt with a device code until a token arrives, then loads the user's settings, marks the
 * sync state signed in and starts a sync. After 120 attempts with no token, it clears the
 * authenticating flag and records a timeout message.
 */
package app.coroutine2

import kotlinx.coroutines.delay

/**
 * Polls Trakt for the device-auth token until it arrives or the attempts run out.
 */
class TraktAuthPollLambda(
    private val timeoutSeconds: Int,
    private val authOwner: StreamingServicesViewModel,
    private val deviceCode: String,
) {
    suspend operator fun invoke() {
        // Each poll waits at least 5 seconds, so 120 attempts take at least 10 minutes; for
        // example, a timeoutSeconds of 8 gives 8000 ms.
        var pollIntervalMs = (timeoutSeconds.toLong() * 1000).coerceAtLeast(5000L)
        val maxAttempts = 120
        repeat(maxAttempts) {
            delay(pollIntervalMs)

            try {
                val token = authOwner.traktManager.pollForToken(deviceCode)
                if (token != null) {
                    try {
                        val settings = authOwner.traktManager.fetchSettings()
                        authOwner.traktSyncStateFlow.value = TraktState(
                            isLoggedIn = true,
                            userSettings = settings,
                        )
                        authOwner.traktSyncManager.syncNow()
                    } catch (e: Exception) {
                        authOwner.traktSyncStateFlow.value = authOwner.traktSyncStateFlow.value.copy(
                            isPolling = false,
                            error = e.message ?: "Sign-in failed. Please try again.",
                        )
                    }
                    return
                }
            } catch (e: Exception) {
                // keep trying
            }
        }
        authOwner.traktSyncStateFlow.value = authOwner.traktSyncStateFlow.value.copy(
            isPolling = false,
            error = "Authentication timed out. Please try again.",
        )
    }
}
