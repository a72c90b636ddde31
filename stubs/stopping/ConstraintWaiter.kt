/*
 * Stand-in for WorkManager's wait for a constrained work item's constraints to stop being met,
 * under the renamed name stopping.ConstraintWaiter: await suspends on the tracker's constraint
 * states for the work spec (WorkConstraintsTracker.track) and returns the stop reason of the first
 * ConstraintsNotMet state.
 */
package stopping

import androidx.work.impl.constraints.ConstraintsState
import constraints.ConstraintsWatcher
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import spec.WorkDescription

object ConstraintWaiter {
    @JvmStatic
    suspend fun await(tracker: ConstraintsWatcher, spec: WorkDescription): Int =
        tracker.track(spec).filterIsInstance<ConstraintsState.ConstraintsNotMet>().first().reason
}
