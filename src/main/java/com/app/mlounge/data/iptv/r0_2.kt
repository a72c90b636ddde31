/*
 * The live TV portal search's first step (MultiTaskLambda's searchTvGenChannels): the channels of
 * the given portal accounts whose name holds the query, at most max of them (searchChannels).
 */
package com.app.mlounge.data.iptv

import com.app.alnezo.data.iptv.TvGenPortal
import com.app.alnezo.data.iptv.TvGenProvider
import com.app.alnezo.data.iptv.searchChannels
import com.app.alnezo.data.remote.model.IptvChannel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class r0_2(
    private val portals: List<TvGenPortal>,
    private val query: String,
    private val provider: TvGenProvider,
    private val max: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> List<IptvChannel> {
    override suspend fun invoke(scope: CoroutineScope): List<IptvChannel> = provider.searchChannels(portals, query, max)
}
