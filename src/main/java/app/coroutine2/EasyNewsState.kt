/*
 * Immutable state snapshot; by default logged out, not loading, with no username and no error.
 */
package app.coroutine2

data class EasyNewsState    (
    val isLoggedIn: Boolean = false,
    val isLoading: Boolean = false,
    val username: String? = null,
    val error: String? = null
)
