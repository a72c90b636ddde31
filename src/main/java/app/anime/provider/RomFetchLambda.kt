/*
 * Runs one ROM lookup for a game key, first asking the registry for the API that serves that key.
 */
package app.anime.provider

class RomFetchLambda(
    private val variant: Int,
    private val repository: ProviderRegistry,
    private val gameKey: String,
) {
    // The variant picks which lookup is run against the API resolved for the key.
    suspend fun run(): Any? = when (variant) {
        // Only variant 0 fetches; every other value loads.
        0 -> repository.apiFor(gameKey).fetch(gameKey)
        else -> repository.apiFor(gameKey).load(gameKey)
    }
}
