/*
 * Stand-in for the bodies of lifecycle-runtime-compose's collectAsStateWithLifecycle under the
 * renamed name tasks.FlowTask: kind 23 collects the flow into the produceState scope's value (in
 * the given context unless it is empty); the lifecycle form runs a body each time the lifecycle
 * reaches STARTED (repeatOnLifecycle) and cancels it when it falls below.
 */
package tasks

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import state.ValueProducerScope

class FlowTask private constructor(
    private val kind: Int,
    private val context: CoroutineContext?,
    private val flow: Flow<*>?,
    private val producer: ValueProducerScope?,
    private val lifecycle: Lifecycle?,
    private val body: FlowTask?,
) : suspend (CoroutineScope) -> Any? {

    constructor(context: CoroutineContext, flow: Flow<*>, producer: ValueProducerScope, continuation: Any?, kind: Int) :
        this(kind, context, flow, producer, null, null)

    constructor(lifecycle: Lifecycle, body: FlowTask, continuation: Any?) : this(0, null, null, null, lifecycle, body)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (lifecycle != null) {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) { body!!.invoke(this) }
            return Unit
        }
        val collect: suspend () -> Unit = { flow!!.collect { producer!!.value = it } }
        if (context == EmptyCoroutineContext) collect() else withContext(context!!) { collect() }
        return Unit
    }
}
