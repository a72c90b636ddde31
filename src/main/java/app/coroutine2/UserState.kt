/*
 * The Trakt account section of the accounts screen: whether an account is linked, whether its
 * settings are loading, the user's Trakt settings, and the last error.
 */
package app.coroutine2

import com.app.alnezo.data.remote.trakt.TraktUserSettings

data class UserState(
    val isLoggedIn: Boolean = false,
    val isLoading: Boolean = false,
    val userSettings: TraktUserSettings? = null,
    val error: String? = null,
)
