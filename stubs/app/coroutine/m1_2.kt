/*
 * Stand-in for androidx.compose.runtime.MutableIntState under the obfuscated name
 * app.coroutine.m1_2, the most derived name of the int-state chain.
 */
package app.coroutine

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

class m1_2(real: MutableIntState) : CacheManager(real) {
    constructor(value: Int) : this(mutableIntStateOf(value))
}
