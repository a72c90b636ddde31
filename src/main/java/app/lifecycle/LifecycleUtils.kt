/*
 * Wraps a lifecycle observer in a cancellable coroutine so a caller can suspend until its
 * lifecycle reaches STARTED, and always removes the observer afterwards.
 */
package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Suspends until the given [Lifecycle] reaches [Lifecycle.State.STARTED].
 *
 * Returns immediately if already STARTED or beyond.
 */
object LifecycleUtils {
    suspend fun whenStarted(lifecycle: Lifecycle) {
        if (lifecycle.currentState >= Lifecycle.State.STARTED) return
        var observer: LifecycleEventObserver? = null
        try {
            suspendCancellableCoroutine<Unit> { cont ->
                val startedObserver = androidx.lifecycle.LifecycleEventObserver { _, _ ->
                    if (cont.isActive && lifecycle.currentState >= Lifecycle.State.STARTED) {
                        cont.resume(Unit)
                    }
                }
                observer = startedObserver
                lifecycle.addObserver(startedObserver)
            }
        } finally {
            // Removed both after resuming and when the wait fails or is cancelled
            observer?.let { lifecycle.removeObserver(it) }
        }
    }
}
