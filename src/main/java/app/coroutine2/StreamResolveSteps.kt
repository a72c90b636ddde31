/*
 * The steps of LiveTvViewModel that StreamResolveLambda runs for it, with the view model passed
 * first: resolving one chosen stream and passing it to the play callback, and clearing the
 * resolving mark when the request is still the newest.
 */
package app.coroutine2

import com.app.mlounge.data.remote.model.NtvStreamItem

@Suppress("UNCHECKED_CAST")
internal suspend fun resolveStream(owner: LiveTvViewModel, sourceId: String, sourceType: String, channelName: String, stream: NtvStreamItem, action: Any) =
    owner.resolveStream(sourceId, sourceType, channelName, stream, action as (String, String, Map<String, String>, String) -> Unit)

internal fun clearResolvingIfCurrent(owner: LiveTvViewModel, requestId: Int) = owner.clearResolvingIfCurrent(requestId)
