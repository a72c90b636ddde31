/*
 * Stand-in for WorkManager's androidx.work.Logger under the renamed name work.WorkLog: get gives
 * WorkManager's shared logger.
 */
package work

import androidx.work.Logger

object WorkLog {
    @JvmStatic fun get(): Logger = Logger.get()
}
