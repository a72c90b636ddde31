/*
 * Waits in a loop for a device-code sign-in to finish, then marks the user signed in and refreshes
 * the anime data. If no token arrives after every attempt, it clears the authenticating flag and
 * records a timeout message in the shared auth state flow.
 */
package app.coroutine2

import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay

/**
 * Polls for the device-auth token until it arrives or the attempts run out.
 */
class AuthPollTimeoutLambda(
    private val timeoutSeconds: Int,
    private val authOwner: StreamingServicesViewModel,
    private val deviceCode: String,
    private val userCodeInput: String,
) {
    suspend operator fun invoke() {
        // Each poll waits at least 3 seconds; for example, a timeoutSeconds of 2 gives 2000 ms,
        // which is raised to 3000 ms.
        var pollIntervalMs = (timeoutSeconds * 1000L).coerceAtLeast(3000L)
        val maxAttempts = 120
        repeat(maxAttempts) {
            delay(pollIntervalMs)

            try {
                val tokenResponse = authOwner.authApi.pollToken(deviceCode, userCodeInput)
                if (tokenResponse != null) {
                    val authResult = authOwner.authApi.completeAuth()
                    authOwner.authStateFlow.value = AuthState(isLoggedIn = true, userInfo = authResult)
                    authOwner.animeRepository.refresh()
                    return
                }
            } catch (e: CancellationException) {
                // Rethrown so that cancelling the coroutine stops the polling instead of counting
                // as a failed attempt.
                throw e
            } catch (e: Exception) {
                // keep trying
            }
        }
        authOwner.authStateFlow.value = authOwner.authStateFlow.value.copy(
            isPolling = false,
            error = "Authentication timed out. Please try again.",
        )
    }
}
