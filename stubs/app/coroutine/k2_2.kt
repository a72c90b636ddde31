/*
 * Stand-in for Compose runtime's Recomposer under the obfuscated name app.coroutine.k2_2: c is its
 * state lock, e the cause it closed with, u its state, d the job running it (its runner job), y
 * its info entry in z, the running recomposers (an i1.b_2 set); D() its known compositions and
 * y() derives u from the rest, as deriveStateLocked does.
 */
package app.coroutine

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

open class k2_2 {
    @JvmField val c = Any()
    @JvmField var e: Throwable? = null
    @JvmField val u = MutableStateFlow(c1.f2_2.Inactive)
    @JvmField var d: Job? = null
    @JvmField val y = Any()
    @JvmField val compositions = ArrayList<b0_2>()

    fun D(): List<b0_2> = ArrayList(compositions)

    fun y() {
        val state = u.value
        if (state > c1.f2_2.ShuttingDown) u.value = if (d == null) c1.f2_2.Inactive else c1.f2_2.Idle
    }

    companion object {
        @JvmField val z = MutableStateFlow<Any?>(i1.b_2.EMPTY)
    }
}
