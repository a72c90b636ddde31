/*
 * Stand-in for WorkManager's androidx.work.impl.utils.WorkForegroundUpdater under the renamed name
 * foreground.ForegroundUpdater: the real updater (it extends it) that also shows the task executor,
 * the foreground processor and the work-spec DAO it was built with, which the real class keeps
 * private; callbacks.ForegroundCall does its setForegroundAsync step with them.
 */
package foreground

import androidx.work.impl.WorkDatabase
import androidx.work.impl.foreground.ForegroundProcessor
import androidx.work.impl.model.WorkSpecDao
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import java.util.concurrent.Executor

open class ForegroundUpdater(database: WorkDatabase, val processor: ForegroundProcessor, executor: TaskExecutor) :
    WorkForegroundUpdater(database, processor, executor) {
    val workSpecDao: WorkSpecDao = database.workSpecDao()
    val taskExecutor = Executors(executor)

    /** The task executor's executors under the names the callers read. */
    class Executors(real: TaskExecutor) {
        val serialExecutor: Executor = real.serialTaskExecutor
    }
}
