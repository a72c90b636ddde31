/*
 * Resolves one provider's TV streams within a 120-second limit and pushes the outcome to a
 * producer channel with trySend, so the call never waits on channel capacity.
 */
package app.anime.provider

import app.logging.AppLogger
import com.app.mlounge.data.providers.StreamProvider
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.withTimeoutOrNull

internal class TimedProviderSkipLambda(
    private val from: Int,
    private val to: Int,
    private val provider: StreamProvider,
    private val query: String,
    private val scope: ProducerScope<ProviderResult>,
    private val repo: AnimeRepository
) {
    suspend fun run() {
        // The result is null only when the timeout fires; a trySend that the channel rejects
        // yields false, and no fallback is sent then.
        val sent = withTimeoutOrNull(120000L) {
            val streams = provider.resolveStreams(query, "tv", from, to)
            scope.trySend(ProviderResult(provider.name, streams, null, true)).isSuccess
        }
        if (sent == null) {
            // No result within the time limit: report the provider with an empty list
            AppLogger.log(
                "D",
                "ChqRepo",
                "Provider ${provider.name} skipped (tv): no slot after 120000ms"
            )
            // Like the send above, this may be dropped if the channel is closed or full.
            scope.trySend(ProviderResult(provider.name, emptyList(), null, false))
        }
    }
}
