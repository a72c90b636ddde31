/*
 * Provider state holding an error message, printed as Error(message=...).
 */
package app.anime.provider

data class ErrorResult(
    val message: String,
) : ProviderState() {
    override fun toString(): String {
        return "Error(message=$message)"
    }
}
