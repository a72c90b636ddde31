/*
 * Stand-in for WorkManager's androidx.work.impl.model.WorkSpec (a work item and its constraints)
 * under the renamed name app.sqlite.query.ConstraintWork: it wraps the real work spec.
 */
package app.sqlite.query

import androidx.work.impl.model.WorkSpec

class ConstraintWork(@JvmField val real: WorkSpec)
