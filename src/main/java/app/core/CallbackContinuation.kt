/*
 * Re-enters InputSession.process after a suspension, storing the result value, setting the sign
 * bit of state and passing null arguments plus itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import kotlin.coroutines.jvm.internal.ContinuationImpl

class CallbackContinuation(
    val source: InputSession,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    var result: Any? = null
    var state: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.state = this.state or Int.MIN_VALUE
        return source.process(null, null, null, this)
    }
}
