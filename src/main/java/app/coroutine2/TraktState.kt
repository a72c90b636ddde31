/*
 * Immutable Trakt account state; defaults mean logged out, idle and not polling, with no user
 * settings, device-code response or error.
 */
package app.coroutine2

import com.app.alnezo.data.remote.trakt.TraktDeviceCodeResponse
import com.app.alnezo.data.remote.trakt.TraktUserSettings

data class TraktState(
    val isLoggedIn: Boolean = false,
    val isLoading: Boolean = false,
    val userSettings: TraktUserSettings? = null,
    val authResponse: TraktDeviceCodeResponse? = null,
    val isPolling: Boolean = false,
    val error: String? = null
)
