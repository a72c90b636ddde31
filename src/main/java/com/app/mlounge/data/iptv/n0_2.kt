/*
 * The live TV portal search's second step (MultiTaskLambda's searchTvGenChannels): asks each found
 * channel's stream, at most `parallel` at once, and pairs the channel with whether it answered.
 * After each answer, progress gets the number checked, the number found and the number live.
 */
package com.app.mlounge.data.iptv

import com.app.alnezo.data.iptv.TvGenProvider
import com.app.alnezo.data.remote.model.IptvChannel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import okhttp3.Request
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

class n0_2(
    private val channels: List<*>,
    private val provider: TvGenProvider,
    private val parallel: Int,
    private val progress: Function3<Any?, Any?, Any?, Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> List<Pair<IptvChannel, Boolean>> {
    override suspend fun invoke(scope: CoroutineScope): List<Pair<IptvChannel, Boolean>> {
        val client = provider.client.newBuilder().callTimeout(5, TimeUnit.SECONDS).build()
        val permits = Semaphore(parallel)
        val checked = AtomicInteger()
        val live = AtomicInteger()
        return channels.map { it as IptvChannel }.map { channel ->
            scope.async {
                permits.withPermit {
                    val answered = runCatching {
                        client.newCall(Request.Builder().url(channel.url).build()).execute().use { it.isSuccessful }
                    }.getOrDefault(false)
                    if (answered) live.incrementAndGet()
                    progress.invoke(checked.incrementAndGet(), channels.size, live.get())
                    channel to answered
                }
            }
        }.awaitAll()
    }
}
