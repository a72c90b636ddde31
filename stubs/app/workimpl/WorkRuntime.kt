/*
 * Stand-ins for WorkManager's runtime (work-runtime 2.9.1) under renamed names in app.workimpl,
 * as app.core.DispatchTask's unique-work update (kind 22) and progress write (kind 5) read them:
 * WorkRuntime is WorkManagerImpl (database, processor as registry, configuration as settings,
 * schedulers), WorkDb its WorkDatabase with the renamed transaction members (b begin, p success,
 * f end, o run in a transaction, w the WorkSpec DAO, v the progress DAO), WorkChain
 * WorkContinuationImpl, WorkScheduler Scheduler, SchedulerSupport Schedulers, and SpecUpdate the
 * transaction body of WorkerUpdater's update. Each hands on to the real class.
 */
package app.workimpl

import androidx.work.Configuration
import androidx.work.ExistingWorkPolicy
import androidx.work.impl.Processor
import androidx.work.impl.Scheduler
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.Schedulers
import androidx.work.impl.model.WorkProgressDao
import androidx.work.impl.model.WorkSpecDao
import app.work.WorkItem
import app.work.WorkState
import app.workmodel.ProgressData
import app.workmodel.WorkSpecRecord

typealias WorkScheduler = Scheduler

class WorkRuntime(@JvmField val real: WorkManagerImpl) {
    val database: WorkDb get() = WorkDb(real.workDatabase)
    val registry: WorkRegistry get() = WorkRegistry(real.processor)
    val settings: Configuration get() = real.configuration
    val schedulers: List<Scheduler> get() = real.schedulers
}

/** The processor: a worker is found while its id is enqueued there. */
class WorkRegistry(@JvmField val real: Processor) {
    @JvmField
    val lock = Any()

    fun findWorker(id: String): String? = if (real.isEnqueued(id)) id else null
}

class WorkDb(@JvmField val real: WorkDatabase) {
    fun b() = real.beginTransaction()

    fun p() = real.setTransactionSuccessful()

    fun f() = real.endTransaction()

    fun o(body: Runnable) = real.runInTransaction(body)

    fun w(): SpecDao = SpecDao(real.workSpecDao())

    fun v(): ProgressDao = ProgressDao(real, real.workProgressDao())
}

class SpecDao(@JvmField val real: WorkSpecDao) {
    fun getSpec(id: String): WorkSpecRecord? = real.getWorkSpec(id)?.let { WorkSpecRecord(it) }

    fun getStatusesForName(name: String): List<IdState> =
        real.getWorkSpecIdAndStatesForName(name).map { IdState(it.id, WorkState.of(it.state)) }

    fun delete(id: String) = real.delete(id)
}

class IdState(@JvmField val id: String, @JvmField val state: WorkState)

class ProgressDao(@JvmField val database: WorkDatabase, @JvmField val real: WorkProgressDao) {
    fun insert(progress: ProgressData) = real.insert(progress.real)
}

class WorkChain(runtime: WorkRuntime, name: String, policy: ExistingWorkPolicy, requests: List<WorkItem>, @Suppress("UNUSED_PARAMETER") flags: Int) {
    @JvmField
    val real = WorkContinuationImpl(runtime.real, name, policy, requests.map { it.real })
}

object SchedulerSupport {
    @JvmStatic
    fun schedule(settings: Configuration, database: WorkDb, schedulers: List<Scheduler>) =
        Schedulers.schedule(settings, database.real, schedulers)
}

/**
 * Writes the updated spec over the stored one, keeping its state, run attempts, enqueue time and
 * period count and raising its generation; the tags are replaced, and a worker that is not running
 * is marked unscheduled with its progress dropped.
 */
class SpecUpdate(
    private val database: WorkDb,
    private val existing: WorkSpecRecord,
    private val updated: WorkSpecRecord,
    @Suppress("unused") private val schedulers: List<Scheduler>,
    private val id: String,
    private val tags: Set<String>,
    private val running: Boolean,
) : () -> Unit {
    override fun invoke() {
        val old = existing.real
        val spec = updated.real.copy(
            state = old.state,
            runAttemptCount = old.runAttemptCount,
            lastEnqueueTime = old.lastEnqueueTime,
            generation = old.generation + 1,
            periodCount = old.periodCount,
            nextScheduleTimeOverride = old.nextScheduleTimeOverride,
            nextScheduleTimeOverrideGeneration = old.nextScheduleTimeOverrideGeneration,
        )
        val db = database.real
        db.workSpecDao().updateWorkSpec(spec)
        db.workTagDao().deleteByWorkSpecId(id)
        db.workTagDao().insertTags(id, tags)
        if (!running) {
            db.workSpecDao().markWorkSpecScheduled(id, -1)
            db.workProgressDao().delete(id)
        }
    }
}
