/*
 * Loads every name in parallel, one async job per name in the given scope, passing 1 to load when
 * kind is 0 and 2 otherwise. It then waits for all jobs and joins their lists in the order of
 * names.
 */
package app.coroutine2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class AsyncFlattenLambda(private val names: ArrayList<String>, private val source: ApiResponse, private val kind: Int) {
    suspend fun invokeSuspend(scope: CoroutineScope): List<Any?> {
        val deferreds = names.mapTo(ArrayList()) { key ->
            scope.async {
                when (kind) {
                    0 -> ChannelState.load(source, key, 1)
                    else -> ChannelState.load(source, key, 2)
                }
            }
        }
        return deferreds.awaitAll().flatten()
    }
}
