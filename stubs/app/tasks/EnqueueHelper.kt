/*
 * Stand-ins for WorkManager names under renamed names in app.tasks: EnqueueHelper runs
 * androidx.work.impl.utils.EnqueueRunnable over a chain, and ProgressUpdater is
 * WorkProgressUpdater (its database and log tag), as app.core.DispatchTask kinds 5 and 22 use them.
 */
package app.tasks

import androidx.work.Logger
import androidx.work.impl.utils.EnqueueRunnable
import app.workimpl.WorkChain
import app.workimpl.WorkDb

object EnqueueHelper {
    @JvmStatic
    fun enqueue(chain: WorkChain) = EnqueueRunnable(chain.real).run()
}

class ProgressUpdater(@JvmField val workDatabase: WorkDb) {
    companion object {
        @JvmField
        val TAG: String = Logger.tagWithPrefix("WorkProgressUpdater")
    }
}
