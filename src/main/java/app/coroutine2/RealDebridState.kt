/*
 * Immutable snapshot of Real-Debrid login state: login and loading flags, account info, the
 * device-code response, polling status and an error message.
 */
package app.coroutine2

import com.app.alnezo.data.remote.debrid.RealDebridDeviceCodeResponse
import com.app.alnezo.data.remote.debrid.RealDebridUserInfo

data class RealDebridState(
    val isLoggedIn: Boolean = false,
    val isLoading: Boolean = false,
    val userInfo: RealDebridUserInfo? = null,
    val deviceCodeResponse: RealDebridDeviceCodeResponse? = null,
    val isPolling: Boolean = false,
    val error: String? = null
)
