/*
 * Collects the source's flow and hands each emission to a StateCollector built from state and
 * kind.
 */
package app.ui.browse

import app.coroutine.StateHolder
import app.source.FlowSource

class CollectFlowLambda(
    private val source: FlowSource,
    private val state: StateHolder<Any?>,
    private val kind: Int
) {
    suspend fun invoke() {
        source.flow.collect(StateCollector(state, kind))
    }
}
