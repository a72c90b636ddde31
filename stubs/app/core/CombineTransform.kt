/*
 * The transform that kotlinx.coroutines' combine hands combineInternal, under the renamed name
 * app.core.CombineTransform (app.coroutine2.MergedFlow builds it with arity 3, kind 2 and no
 * continuation): each time a combined flow emits, the latest value of every flow goes downstream,
 * in the flows' order, as one list.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

class CombineTransform(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) = collector.emit(values.toList())
}
