/*
 * Carries the state for resuming ResultOwner.run. invokeSuspend records the outcome, marks label
 * as a resume, and calls run again with null and this continuation, so it can continue from result
 * and label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow2

import app.results.ResultOwner
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResultContinuation(
    val owner: ResultOwner,
    completion: ContinuationImpl,
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var label = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks a resumption of an already started call.
        this.label = this.label or Int.MIN_VALUE
        return owner.run(null, this)
    }
}
