/*
 * Holds a suspended FilterFlow.emit call between suspensions; each resumption stores the delivered
 * Result and calls emit again with a null value and this object, so emit can read its saved state
 * here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.flow

import app.config.FilterFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EmitCursorX1(val owner: FilterFlow, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    /**
     * Four slots where emit can park its locals while suspended.
     */
    var spillE: Any? = null
    var spillV: Any? = null
    var spillW: Any? = null
    var spillX: Any? = null

    public override fun invokeSuspend(value: Result<Any?>): Any? {
        result = value
        // The sign bit tells the owner's emit that it is being resumed.
        label = label or Int.MIN_VALUE
        return (FilterFlow::emit as (FilterFlow, Any?, Continuation<Any?>) -> Any?)(owner, null, this)
    }
}
