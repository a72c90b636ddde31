/*
 * Stand-in for coroutineScope's body under the renamed name tasks.ScopeTask: kind 1 runs the given
 * block in the new scope (androidx.lifecycle.j0_2's runLocked, under its mutex).
 */
package tasks

import kotlinx.coroutines.CoroutineScope

class ScopeTask(private val block: Any?, continuation: Any?, private val kind: Int) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? = (block as suspend (Any?) -> Any?).invoke(scope)
}
