/*
 * Immutable AllDebrid account state; defaults mean logged out, idle and not polling, with no user
 * info, PIN data or error.
 */
package app.coroutine2

import com.app.alnezo.data.remote.debrid.AllDebridPinData
import com.app.alnezo.data.remote.debrid.AllDebridUserInfo

data class AllDebridState(
    val isLoggedIn: Boolean = false,
    val isLoading: Boolean = false,
    val userInfo: AllDebridUserInfo? = null,
    val pinData: AllDebridPinData? = null,
    val isPolling: Boolean = false,
    val error: String? = null
)
