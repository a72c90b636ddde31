/*
 * Stand-in for WorkManager's androidx.work.impl.model.WorkSpec (a work item and its constraints)
 * under the renamed name app.sqlite.query.ConstraintWork: it wraps the real work spec; id, className
 * (workerClassName) and state are its fields.
 */
package app.sqlite.query

import androidx.work.WorkInfo
import androidx.work.impl.model.WorkSpec

class ConstraintWork(@JvmField val real: WorkSpec) {
    @JvmField val id: String = real.id

    @JvmField val className: String = real.workerClassName

    @JvmField val state: WorkInfo.State = real.state
}
