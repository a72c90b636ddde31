/*
 * Stand-in for Compose's MutatorMutex.mutate under the renamed name animation.Mutations.run: the
 * block runs under the mutex, cancelling a lower- or equal-priority block already running there.
 */
package animation

import androidx.compose.foundation.MutatorMutex

object Mutations {
    @JvmStatic
    suspend fun run(mutex: MutatorMutex, block: suspend () -> Any?): Any? = mutex.mutate { block() }
}
