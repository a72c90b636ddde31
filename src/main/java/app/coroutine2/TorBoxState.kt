/*
 * The TorBox section of the accounts screen: whether an account is linked, whether its details
 * are loading, the account's e-mail address, and the last error.
 */
package app.coroutine2

data class TorBoxState(
    val isLoggedIn: Boolean = false,
    val isLoading: Boolean = false,
    val email: String? = null,
    val error: String? = null,
)
