/*
 * Stand-in for the step of WorkManager's WorkForegroundUpdater.setForegroundAsync that runs on the
 * serial task executor, under the renamed name callbacks.ForegroundCall (kind 1, the only one the
 * code builds): a running work item's worker is moved into the foreground through the updater's
 * ForegroundProcessor and the system foreground service is told of its notification.
 */
package callbacks

import android.content.Context
import androidx.work.impl.foreground.SystemForegroundDispatcher
import androidx.work.impl.model.generationalId
import foreground.ForegroundUpdater
import java.util.UUID
import work.ForegroundDetails

class ForegroundCall(
    private val kind: Int,
    private val updater: ForegroundUpdater,
    private val id: UUID,
    private val info: ForegroundDetails,
    private val context: Context,
) : () -> Any? {
    override fun invoke(): Any? {
        val workSpecId = id.toString()
        val spec = updater.workSpecDao.getWorkSpec(workSpecId)
        check(spec != null && !spec.state.isFinished) {
            "Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result."
        }
        updater.processor.startForeground(workSpecId, info)
        context.startService(SystemForegroundDispatcher.createNotifyIntent(context, spec.generationalId(), info))
        return null
    }
}
