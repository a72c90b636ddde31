/*
 * Stand-in for the Recomposer runner's inner block under the obfuscated name a1.k (kind 5): runs
 * the runner block with the parent frame clock in the given scope.
 */
package a1

import app.coroutine.a1_2
import app.coroutine.j2_2
import kotlinx.coroutines.CoroutineScope

class k(private val block: j2_2, private val clock: a1_2, continuation: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = block(scope, clock)
}
