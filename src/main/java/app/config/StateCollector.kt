/*
 * One-click play's collector of an anime's candidates (ChqStreamFetcher): each provider or server
 * result that the anime source search sends adds its streams to the list, in the order they come.
 */
package app.config

import app.anime.provider.ProviderResult
import com.app.mlounge.data.remote.model.ChqStream
import kotlinx.coroutines.flow.FlowCollector

class StateCollector(private val links: MutableList<ChqStream>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is ProviderResult) links.addAll(value.streams)
    }
}
