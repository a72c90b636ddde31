/*
 * Stand-in for foundation's pending request state under the obfuscated name f0.e_2: c is the
 * request that completes when the node detaches.
 */
package f0

import kotlinx.coroutines.CompletableDeferred

open class e_2 {
    @JvmField var c: CompletableDeferred<Unit>? = null
}
