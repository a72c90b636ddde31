/*
 * Stand-in for androidx.compose.runtime.MutableIntState (as mutableIntStateOf makes it) under the
 * renamed name app.coroutine.CacheManager, the root of the int-state chain: it hands on to a real
 * int state, so snapshot reads and writes are the runtime's; g reads the int, h writes it.
 */
package app.coroutine

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

open class CacheManager(@JvmField val real: MutableIntState) : MutableIntState by real, c1.m1_2, IntStateHolder, IntValueState {
    constructor(value: Int) : this(mutableIntStateOf(value))

    override fun g(): Int = real.intValue

    override fun h(value: Int) {
        real.intValue = value
    }
}
