/*
 * Stand-in for the collector of Compose's collectAsState under the renamed name
 * app.ui.browse.StateCollector: each emission becomes the value of the real MutableState.
 */
package app.ui.browse

import app.coroutine.StateHolder
import kotlinx.coroutines.flow.FlowCollector

class StateCollector(private val state: StateHolder<Any?>, kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        state.value = value
    }
}
