/*
 * Stand-in for Compose runtime's Recomposer under the obfuscated name app.coroutine.k2_2: c is its
 * state lock, e the cause it closed with, u its state.
 */
package app.coroutine

import kotlinx.coroutines.flow.MutableStateFlow

open class k2_2 {
    @JvmField val c = Any()
    @JvmField var e: Throwable? = null
    @JvmField val u = MutableStateFlow(c1.f2_2.Inactive)
}
