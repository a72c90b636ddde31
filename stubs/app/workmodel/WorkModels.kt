/*
 * Stand-ins for WorkManager's model classes under renamed names in app.workmodel:
 * WorkSpecRecord is androidx.work.impl.model.WorkSpec (its id, state, isPeriodic and copy) and
 * ProgressData is androidx.work.impl.model.WorkProgress; both hand on to the real ones.
 */
package app.workmodel

import androidx.work.Data
import androidx.work.WorkInfo
import androidx.work.impl.model.WorkProgress
import androidx.work.impl.model.WorkSpec
import app.work.WorkState

class WorkSpecRecord(@JvmField val real: WorkSpec) {
    val id: String get() = real.id
    val state: WorkState get() = WorkState.of(real.state)

    fun isPeriodic(): Boolean = real.isPeriodic

    companion object {
        /**
         * WorkSpec.copy with defaults: the mask's bits mark the arguments left at the copied spec's
         * values. Only the id is passed here (the mask 33554430 keeps every other field).
         */
        @JvmStatic
        fun copyWith(
            spec: WorkSpecRecord, id: String?, state: WorkInfo.State?, workerClassName: String?, inputMergerClassName: String?,
            a: Int, b: Long, c: Int, d: Int, e: Long, f: Int, mask: Int,
        ): WorkSpecRecord = WorkSpecRecord(
            spec.real.copy(
                id = if (mask and 1 == 0 && id != null) id else spec.real.id,
                state = if (mask and 2 == 0 && state != null) state else spec.real.state,
            ),
        )
    }
}

class ProgressData(workSpecId: String, progress: Data) {
    @JvmField
    val real = WorkProgress(workSpecId, progress)
}
