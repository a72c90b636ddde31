/*
 * Runs a suspend block under the holder's mutex after installing a PriorityEntry for the caller's
 * Job in holder.currentMutation. A caller whose priority is lower than the installed entry's is
 * rejected with CancellationException; an equal or higher one replaces it and cancels that entry's
 * job. On exit the slot is cleared only if it still holds this call's entry, so a newer claimant
 * is never erased.
 */
package app.core

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class PrioritizedMutation(
    val session: v.c1_2,
    val holder: MutationHolder,
    val block: suspend () -> Any?,
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        val job = scope.coroutineContext[Job]
        // job!! throws NullPointerException when the scope's context carries no Job.
        val newEntry = PriorityEntry(session, job!!)
        val atomic = holder.currentMutation
        val mu = holder.mutex
        while (true) {
            val cur = atomic.get()
            if (cur != null && newEntry.priority < cur.priority) {
                throw CancellationException("Current mutation had a higher priority")
            }
            var swapped = false
            while (true) {
                if (atomic.compareAndSet(cur, newEntry)) {
                    cur?.job?.cancel()
                    swapped = true
                    break
                }
                // another mutation replaced the current one; re-check priorities
                if (atomic.get() !== cur) break
            }
            if (!swapped) continue
            mu.lock()
            return try {
                block()
            } finally {
                while (true) {
                    if (atomic.compareAndSet(newEntry, null)) {
                        break
                    }
                    if (atomic.get() !== newEntry) break
                }
                mu.unlock()
            }
        }
    }
}
