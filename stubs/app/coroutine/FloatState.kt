/*
 * Stand-in for androidx.compose.runtime.MutableLongState under the renamed name
 * app.coroutine.FloatState (its callers read longValue): it hands on to a real long state.
 */
package app.coroutine

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf

class FloatState(@JvmField val real: MutableLongState) : MutableLongState by real {
    constructor(value: Long) : this(mutableLongStateOf(value))
}
