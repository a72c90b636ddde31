/*
 * Stand-in for WorkManager's ListenableWorker under the obfuscated name t9.x_2: stop(reason)
 * hands on to the real worker's stop.
 */
package t9

import androidx.work.ListenableWorker

class x_2(private val real: ListenableWorker) {
    fun stop(reason: Int) = real.stop(reason)
}
