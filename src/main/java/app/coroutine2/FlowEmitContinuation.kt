/*
 * Holds the paused state of ChannelEmitter.emit: label records where emit stopped, the
 * spill fields keep its locals across the suspension, and result carries the value it resumes
 * with. On resume, invokeSuspend stores that result, sets the sign bit of label and calls emit
 * again with this same continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.coroutine2

import app.flow.ChannelEmitter
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FlowEmitContinuation(
    @JvmField
    val owner: ChannelEmitter,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    @JvmField
    var result: Any? = null
    
    @JvmField
    var label: Int = 0
    
    @JvmField
    var spill1: Any? = null
    
    @JvmField
    var spill2: Any? = null
    
    @JvmField
    var spill3: Any? = null
    
    @JvmField
    var spill4: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        // re-enters emit with this continuation so it resumes at the stored label
        @Suppress("UNCHECKED_CAST")
        val emit = ChannelEmitter::emit as (ChannelEmitter, Any?, Continuation<Any?>) -> Any?
        return emit(owner, null, this)
    }
}
