/*
 * Immutable OffCloud account state; defaults mean logged out, idle, no user info or error.
 */
package app.coroutine2

import com.app.alnezo.data.remote.debrid.OffCloudAccountInfo

data class OffcloudState(
    val isLoggedIn: Boolean = false,
    val isLoading: Boolean = false,
    val userInfo: OffCloudAccountInfo? = null,
    val error: String? = null,
)
