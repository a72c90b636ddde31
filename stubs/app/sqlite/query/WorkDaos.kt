/*
 * Stand-ins for WorkManager's Room DAOs and models under renamed names in app.sqlite.query:
 * WorkDao, WorkNameDao and TagDao (SystemIdInfoDao, WorkNameDao, WorkTagDao) hold their database
 * in db; WorkGenerationId wraps the real WorkGenerationalId, JobIdInfo the real SystemIdInfo (jobId
 * is its systemId). JobIdQuery is SystemIdInfoDao.getSystemIdInfo's query block, run on a
 * connection: the row of a work spec id and generation, or null.
 */
package app.sqlite.query

import androidx.room.RoomDatabase
import androidx.work.impl.model.SystemIdInfo
import androidx.work.impl.model.WorkGenerationalId
import app.db.sqlite.SqlDatabase

class WorkDao(@JvmField val db: RoomDatabase)

class WorkNameDao(@JvmField val db: RoomDatabase)

class TagDao(@JvmField val db: RoomDatabase)

class WorkGenerationId(@JvmField val real: WorkGenerationalId) {
    @JvmField val workSpecId: String = real.workSpecId

    @JvmField val generation: Int = real.generation
}

class JobIdInfo(@JvmField val real: SystemIdInfo) {
    @JvmField val jobId: Int = real.systemId
}

class JobIdQuery(private val workSpecId: String, private val generation: Int, @Suppress("UNUSED_PARAMETER") kind: Int) :
    (SqlDatabase) -> JobIdInfo? {
    override fun invoke(db: SqlDatabase): JobIdInfo? =
        db.prepare("SELECT work_spec_id, generation, system_id FROM SystemIdInfo WHERE work_spec_id=? AND generation=?").use { s ->
            s.bindText(1, workSpecId)
            s.bindLong(2, generation.toLong())
            if (s.step()) JobIdInfo(SystemIdInfo(s.getText(0), s.getLong(1).toInt(), s.getLong(2).toInt())) else null
        }
}
