/*
 * Stand-ins for WorkManager (work-runtime 2.9.1) names under renamed names in app.work, used by
 * app.core.DispatchTask's progress (kind 5), unique-work update (kind 22) and network-constraint
 * (kind 24) bodies: WorkLog is androidx.work.Logger, WorkState WorkInfo.State (isFinished as a
 * function), ExistingPolicy ExistingWorkPolicy, ProgressPayload androidx.work.Data, and WorkItem a WorkRequest, whose spec
 * and tags it hands on.
 */
package app.work

import androidx.work.WorkInfo
import androidx.work.WorkRequest
import app.workmodel.WorkSpecRecord

typealias WorkLog = androidx.work.Logger

enum class WorkState {
    ENQUEUED,
    RUNNING,
    SUCCEEDED,
    FAILED,
    BLOCKED,
    CANCELLED;

    fun isFinished(): Boolean = real().isFinished

    fun real(): WorkInfo.State = WorkInfo.State.valueOf(name)

    companion object {
        @JvmStatic
        fun of(state: WorkInfo.State): WorkState = valueOf(state.name)
    }
}

typealias ExistingPolicy = androidx.work.ExistingWorkPolicy

typealias ProgressPayload = androidx.work.Data

class WorkItem(@JvmField val real: WorkRequest) {
    val spec: WorkSpecRecord get() = WorkSpecRecord(real.workSpec)
    val tags: Set<String> get() = real.tags
}
