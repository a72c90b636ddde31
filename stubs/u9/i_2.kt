/*
 * Stand-in for WorkManager's Schedulers under the obfuscated name u9.i_2: b schedules the
 * database's eligible work on the schedulers.
 */
package u9

import androidx.work.Configuration
import androidx.work.impl.Scheduler
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkDatabase

object i_2 {
    @JvmStatic
    fun b(configuration: Configuration, database: WorkDatabase, schedulers: List<Scheduler>) = Schedulers.schedule(configuration, database, schedulers)
}
