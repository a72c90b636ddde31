/*
 * Carries the state for resuming owner.resolve. invokeSuspend records the outcome, marks label as
 * a resume, and calls resolve again with this continuation. The Source saved in source is kept
 * across that re-entry.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow2

import app.sources.Source
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SourceContinuation(
    val owner: Store,
    completion: ContinuationImpl,
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    var source: Source? = null
    var result: Result<Any?> = Result.success(null)
    var label = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks a resumption of an already started call.
        this.label = this.label or Int.MIN_VALUE
        return owner.resolve(this)
    }
}
