/*
 * Writes an Int setting into an ArgsMap under a key chosen by mode or, in the CoroutineScope
 * overload, keeps running one fixed request until cancellation.
 */
package app.flow

import app.args.ArgsMap
import app.coroutine.RequestRunner
import app.request.ActionRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext

class IntSendLambda(val amount: Int, val mode: Int) : suspend (ArgsMap) -> Unit {
    suspend fun invoke(scope: CoroutineScope) {
        // Keeps sending the request until the scope is cancelled.
        while (scope.isActive) {
            val request = ActionRequest(11)
            // The runner comes from the current coroutine context on every pass, not from the
            // scope argument.
            RequestRunner.fromContext(coroutineContext).execute(request)
        }
    }

    override suspend fun invoke(scope: ArgsMap) {
        // Modes other than 0 and 1 leave the map untouched.
        when (mode) {
            0 -> {
                val key = ConfigKeys.PREF_KEY
                scope.put(ConfigKeys.INT_KEY_1, amount)
            }
            1 -> {
                val key = ConfigKeys.PREF_KEY
                scope.put(ConfigKeys.INT_KEY_2, amount)
            }
        }
    }
}
