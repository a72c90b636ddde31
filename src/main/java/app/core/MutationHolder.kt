/*
 * Holds the shared entry slot and mutex that PrioritizedMutation claims.
 */
package app.core

import kotlinx.coroutines.sync.Mutex
import java.util.concurrent.atomic.AtomicReference

class MutationHolder {
    @JvmField val currentMutation = AtomicReference<PriorityEntry?>(null)
    @JvmField val mutex = Mutex()
}
