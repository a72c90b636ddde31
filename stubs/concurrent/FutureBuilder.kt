/*
 * Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.getFuture under the renamed name
 * concurrent.FutureBuilder.build.
 */
package concurrent

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture

object FutureBuilder {
    @JvmStatic
    fun <T> build(resolver: CallbackToFutureAdapter.Resolver<T>): ListenableFuture<T> =
        CallbackToFutureAdapter.getFuture(resolver)
}
