/*
 * Stand-in for kotlinx.coroutines' Mutex.withLock under the renamed name theme.ColorSchemeDark:
 * runWith runs the task in a new coroutine scope while it holds the lock.
 */
package theme

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object ColorSchemeDark {
    suspend fun runWith(lock: Mutex, task: suspend (CoroutineScope) -> Any?): Any? = lock.withLock { coroutineScope { task(this) } }
}
