/*
 * Stand-in for androidx.compose.runtime.MutableFloatState under the obfuscated name
 * app.coroutine.l1_2: it hands on to a real float state; g reads the float, h writes it.
 */
package app.coroutine

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

class l1_2(@JvmField val real: MutableFloatState) : MutableFloatState by real {
    constructor(value: Float) : this(mutableFloatStateOf(value))

    fun g(): Float = real.floatValue

    fun h(value: Float) {
        real.floatValue = value
    }
}
