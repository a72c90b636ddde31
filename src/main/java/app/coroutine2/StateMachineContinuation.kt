/*
 * A continuation that, when resumed, stores the result, sets the top bit of label, and calls
 * hasActiveSource again on the owning LiveTvViewModel, passing itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.coroutine2

import kotlin.coroutines.jvm.internal.ContinuationImpl

class StateMachineContinuation(
    private val outer: LiveTvViewModel,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        this.result = `$result`
        this.label = this.label or Integer.MIN_VALUE
        return this.outer.hasActiveSource(this)
    }
}
