/*
 * Stand-ins for kotlinx.coroutines' semaphore internals under renamed names in app.sync, as
 * app.core.DispatchTask kind 15 uses them: Releaser gives a permit back, Counter holds the packed
 * state it decrements.
 */
package app.sync

import java.util.concurrent.atomic.AtomicInteger

interface Releaser {
    fun release()
}

class Counter {
    @JvmField
    val state = AtomicInteger()
}
