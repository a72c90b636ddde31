/*
 * Carries the state for resuming Store.load. invokeSuspend records the outcome, marks label as a
 * resume, and re-enters Store.load with this continuation. It passes null and 0 for the other
 * arguments, so the working values come from the fields here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow2

import kotlin.coroutines.jvm.internal.ContinuationImpl

class LoadContinuation(
    val owner: Store,
    completion: ContinuationImpl,
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    var state: TaskRunner? = null
    var name: String? = null
    var names: Array<String>? = null
    var index = 0
    var count = 0
    var step = 0
    var result: Result<Any?> = Result.success(null)
    var label = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks a resumption of an already started call.
        this.label = this.label or Int.MIN_VALUE
        return Store.load(owner, null, 0, this)
    }
}
