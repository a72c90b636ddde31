/*
 * The Ixrivo section of the accounts screen: whether an account is linked, whether its details
 * are loading, the signed-in user, the pending device code while a sign-in polls, and the last
 * error.
 */
package app.coroutine2

import app.ixrivo.sync.IxrivoDeviceCode
import app.ixrivo.sync.IxrivoUser

data class AuthState(
    val isLoggedIn: Boolean = false,
    val isLoading: Boolean = false,
    val userInfo: IxrivoUser? = null,
    val deviceCodeResponse: IxrivoDeviceCode? = null,
    val isPolling: Boolean = false,
    val error: String? = null,
)
