/*
 * Stand-in for a text input session's cursor watcher under the obfuscated name pc.r0_2 (kind 17):
 * while the session runs (the holder's c is set) it waits; it only runs when r0.d_2.a is set.
 */
package pc

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

class r0_2(private val holder: s0.b_2, private val manager: s0.m_2, continuation: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (holder.c != null) awaitCancellation()
    }
}
