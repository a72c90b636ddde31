/*
 * Carries a suspended ConfigKeys.loadKeys call across suspensions. Each resumption stores the
 * delivered Result and calls loadKeys again with a null argument and this object, whose key field
 * can hold a string until then.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package app.flow

import kotlin.coroutines.jvm.internal.ContinuationImpl

class KeyLoadContinuation(val owner: ConfigKeys, impl: ContinuationImpl?) : ContinuationImpl(impl) {
    var key: String? = null
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(value: Result<Any?>): Any? {
        result = value
        // The sign bit tells loadKeys that it is being resumed.
        label = label or Int.MIN_VALUE
        return (ConfigKeys::loadKeys as (ConfigKeys, String?, kotlin.coroutines.Continuation<Any?>) -> Any?)(owner, null, this)
    }
}
