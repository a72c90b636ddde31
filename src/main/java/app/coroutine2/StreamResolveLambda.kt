/*
 * Resolves a live-TV channel's stream for LiveTvViewModel. Mode 0 first extracts the candidate
 * streams of a source, and mode 1 resolves a stream that has already been chosen. Each run claims
 * a fresh request id on the view model. clearResolvingIfCurrent is called in finally with that id,
 * so it can tell whether a newer request has started since this one.
 */
package app.coroutine2

import com.app.mlounge.R
import com.app.mlounge.data.remote.model.NtvStreamItem

import app.res.StringResources
import kotlin.coroutines.cancellation.CancellationException

class StreamResolveLambda(
    private val mode: Int,
    private val owner: LiveTvViewModel,
    private val channelName: String,
    private val sourceId: String,
    private val sourceType: String,
    private var pending: Any?,
    private val action: Any,
) {
    private var state: Int = 0
    /**
     * Holds the request id this run claimed, so that finally can pass it to
     * clearResolvingIfCurrent.
     */
    private var attempt: Int = 0

    // Mode 0 looks up the streams of a source first; mode 1 resolves the stream held in pending.
    suspend fun invokeSuspend() {
        val context = owner.context
        val toastEvents = owner.toastEvents
        when (mode) {
            0 -> {
                // Incrementing marks this run as the newest. For example, if the counter was 4,
                // this run claims 5, and an earlier run still holding 4 no longer matches.
                val requestId = owner.latestResolveRequestId + 1
                attempt = requestId
                owner.latestResolveRequestId = requestId
                owner.githubRawFallback.value = channelName

                try {
                    val results = owner.streamResolver.extract(sourceId, sourceType, 0)
                    // No results emit a toast. Exactly one result is resolved at once. Two or more
                    // are published as a ServerSelectionTarget in ntvStatusMessage to choose from.
                    when {
                        results.isEmpty() -> {
                            toastEvents.emit(StringResources.getString(context, R.string.livetv_no_streams, channelName))
                        }
                        results.size == 1 -> {
                            resolveStream(owner, sourceId, sourceType, channelName, results.first(), action)
                        }
                        else -> {
                            owner.ntvStatusMessage.value = ServerSelectionTarget(channelName, sourceId, sourceType, results)
                        }
                    }
                } catch (exception: Exception) {
                    if (exception is CancellationException) throw exception
                    // Any other exception from extract or resolveStream becomes a toast naming the
                    // channel, and a null message becomes an empty string.
                    toastEvents.emit(StringResources.getString(context, R.string.livetv_resolve_error_named, channelName, exception.message.orEmpty()))
                } finally {
                    clearResolvingIfCurrent(owner, attempt)
                }
            }
            1 -> {
                val requestId = owner.latestResolveRequestId + 1
                attempt = requestId
                owner.latestResolveRequestId = requestId
                owner.githubRawFallback.value = channelName

                try {
                    // The cast throws if pending is not an NtvStreamItem. Unlike mode 0, nothing
                    // catches that here, though finally still runs.
                    val stream = pending as NtvStreamItem
                    resolveStream(owner, sourceId, sourceType, channelName, stream, action)
                } finally {
                    clearResolvingIfCurrent(owner, attempt)
                }
            }
        }
    }
}
