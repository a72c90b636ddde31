/*
 * Applies a Long to one of two targets: it schedules the value on the job state's holder, or it
 * stores the value in an ArgsMap under one of four keys chosen by mode.
 */
package app.flow

import app.args.ArgsMap
import app.sync.ActiveJobState

class LongSendLambda(val longValue: Long, val mode: Int) : suspend (ArgsMap) -> Unit {
    suspend fun invoke(scope: ActiveJobState) {
        val state = scope.holder
        val handle = state.task
        // The holder's own task is passed back to it as the handle to schedule.
        state.schedule(handle, longValue, 1)
    }

    override suspend fun invoke(scope: ArgsMap) {
        // Modes outside 0 to 3 write nothing.
        when (mode) {
            0 -> {
                val key = ConfigKeys.PREF_KEY
                scope.put(ConfigKeys.LONG_KEY_1, longValue)
            }
            1 -> {
                val key = ConfigKeys.PREF_KEY
                scope.put(ConfigKeys.LONG_KEY_2, longValue)
            }
            2 -> {
                val key = ConfigKeys.PREF_KEY
                scope.put(ConfigKeys.LONG_KEY_3, longValue)
            }
            3 -> {
                val key = ConfigKeys.PREF_KEY
                scope.put(ConfigKeys.LONG_KEY_4, longValue)
            }
        }
    }
}
