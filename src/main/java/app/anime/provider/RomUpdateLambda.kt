/*
 * Sends a game's ROM name and payload through one of four write calls on the registry's shared
 * API, returning that call's result.
 */
package app.anime.provider

class RomUpdateLambda(
    private val variant: Int,
    private val repository: ProviderRegistry,
    private val gameKey: String,
    private val romName: String,
    private val payload: Any?,
) {
    // The variant picks which API call receives the key, name and payload.
    suspend fun run(): Any? {
        val api = repository.api.value
        return when (variant) {
            0 -> api.save(gameKey, romName, payload)
            1 -> api.update(gameKey, romName, payload)
            // Any variant outside 0 to 2, including negatives, falls through to merge.
            2 -> api.replace(gameKey, romName, payload)
            else -> api.merge(gameKey, romName, payload)
        }
    }
}
