/*
 * Stand-in for the private runWorker of WorkManager 2.10's ConstraintTrackingWorker, which
 * androidx.lifecycle.j0_2's case 4 calls as the shrinker's static `b` (a synthetic accessor that no
 * source can call; work-runtime 2.9.1 has no such step). It runs the delegate worker and returns its
 * result; the constraint watch of the real step is left to the real ConstraintTrackingWorker.
 */
package workers

import androidx.work.await
import androidx.work.impl.workers.ConstraintTrackingWorker
import constraints.ConstraintsWatcher
import spec.WorkDescription
import work.BackgroundWorker

object ConstraintTrackingRun {
    @JvmStatic
    suspend fun b(
        worker: ConstraintTrackingWorker,
        delegate: BackgroundWorker,
        watcher: ConstraintsWatcher,
        spec: WorkDescription,
    ): Any? = delegate.startWork().await()
}
