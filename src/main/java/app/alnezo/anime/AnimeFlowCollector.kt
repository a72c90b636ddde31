/*
 * Reacts to each flow emission with one of four bodies, picked by kind. Kind 0 takes a back event
 * and passes its c to a handler when a list holds more than one element. Kind 1 takes a Boolean
 * and recomputes a stored flag through a predicate. Kind 2 runs a suspending call on a database
 * object and forwards the result to a downstream collector. Any other kind takes a scroll index
 * and asks ListViewModel for more items near the list end. The slots first, second and third hold
 * different objects per kind, and each branch casts them to what its constructor put there.
 */
@file:Suppress("UNCHECKED_CAST")

package app.alnezo.anime

import app.coroutine.f1_2
import app.coroutine.k3_2
import app.coroutine.l1_2
import app.coroutine.y1_2
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import app.coroutine2.ListViewModel
import app.ui2.t1_2

class AnimeFlowCollector : FlowCollector<Any?> {
    // Selects which collector body runs for this instance.
    val kind: Int
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(target: y1_2, transition: t1_2, predicate: f1_2<Any?>) {
        kind = 1
        second = target
        third = transition
        first = predicate
    }

    constructor(kind: Int, first: Any?, second: Any?, third: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val backEvent = value as d.a_2
                // A list of zero or one element ignores the event entirely, leaving second's flag
                // and the handler untouched.
                if (((first as f1_2<Any?>).value as List<*>).size > 1) {
                    (second as f1_2<Any?>).value = true
                    (third as l1_2).h(backEvent.c)
                }
            }
            1 -> {
                val enabled = value as Boolean
                val transition = third as t1_2
                (second as y1_2).value = if (enabled) {
                    ((first as f1_2<Any?>).value as (Any?, Any?) -> Boolean)
                        .invoke(transition.a.i(), transition.d.value)
                } else {
                    // A false signal always writes false and never calls the predicate.
                    false
                }
            }
            2 -> {
                val downstream = first as FlowCollector<Any?>
                val database = second as w8.s_2
                val block = third as Function1<*, *>
                // The call either returns its result at once or suspends and later resumes this
                // coroutine with it; the downstream emit happens only after that.
                val result = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    a.b_2.H(continuation, database, true, false, block)
                }
                downstream.emit(result)
            }
            else -> {
                val index = value as Int?
                val items = third as k3_2<Any?>
                // A null index counts as position 0, and a true flag in second blocks loading.
                // With 20 items, position 14 triggers (14 >= 14) while 13 does not. The emptiness
                // check keeps an empty list from triggering, since 0 >= -6 holds there.
                val position = index ?: 0
                // Request more items once the visible position is within 6 of the end.
                if (!((second as k3_2<Any?>).value as Boolean) && position >= (items.value as List<*>).size - 6
                    && !(items.value as List<*>).isEmpty()
                ) {
                    (first as ListViewModel).loadMore()
                }
            }
        }
    }
}
