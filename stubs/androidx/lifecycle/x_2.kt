/*
 * Stand-in for androidx.lifecycle's LifecycleOwner under the obfuscated name androidx.lifecycle.x_2:
 * real is the owner; its lifecycle's a adds an observer, b removes one.
 */
package androidx.lifecycle

class x_2(@JvmField val real: LifecycleOwner) {
    val lifecycle: Observers get() = Observers(real.lifecycle)

    class Observers(private val lifecycle: Lifecycle) {
        fun a(observer: LifecycleObserver) = lifecycle.addObserver(observer)
        fun b(observer: LifecycleObserver) = lifecycle.removeObserver(observer)
    }
}
