/*
 * Stand-in for WorkManager's await of a worker's future on behalf of that worker, under the renamed
 * name workfutures.FutureAwaiter: it awaits the future (androidx.work.await), and when the waiting
 * coroutine is cancelled first it stops the worker and cancels the future.
 */
package workfutures

import androidx.work.WorkInfo
import androidx.work.await
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CancellationException
import work.BackgroundWorker

object FutureAwaiter {
    @JvmStatic
    suspend fun <T> await(future: ListenableFuture<T>, worker: BackgroundWorker): T =
        try {
            future.await()
        } catch (e: CancellationException) {
            if (!worker.isStopped) worker.stop(WorkInfo.STOP_REASON_UNKNOWN)
            future.cancel(false)
            throw e
        }
}
