/*
 * Stand-in for WorkManager's ListenableFuture.await (androidx.work.await) under the renamed name
 * awaiting.FutureAwait.
 */
package awaiting

import androidx.work.await
import com.google.common.util.concurrent.ListenableFuture

object FutureAwait {
    @JvmStatic
    suspend fun <T> await(future: ListenableFuture<T>): T = future.await()
}
