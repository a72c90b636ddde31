/*
 * Stand-in for a Room DAO's transaction block under the renamed name app.core.DatabaseTask: kind 12
 * inserts a worker's progress through WorkManager's progress DAO (app.core.DispatchTask kind 5).
 */
package app.core

import app.workimpl.ProgressDao
import app.workmodel.ProgressData

class DatabaseTask(private val kind: Int, private val dao: Any?, private val value: Any?) : (Any?) -> Any? {
    override fun invoke(connection: Any?): Any? {
        when (kind) {
            12 -> (dao as ProgressDao).insert(value as ProgressData)
        }
        return Unit
    }
}
