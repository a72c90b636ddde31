/*
 * Queries one provider for TV streams for the given from and to numbers and turns any thrown
 * exception into a null result.
 */
package app.anime.provider

import com.app.mlounge.data.providers.StreamProvider

internal class TimedProviderSearchLambda(
    private val provider : StreamProvider,
    private val query : String,
    private val from : Int,
    private val to : Int
) {
    /**
     * Returning null rather than throwing lets a caller treat a failed provider as an empty list.
     */
    suspend fun run() = runCatching {
        provider.resolveStreams(query, "tv", from, to)
    }.getOrNull()
}
