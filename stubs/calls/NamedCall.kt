/*
 * Stand-in for the CallbackToFutureAdapter.Resolver that WorkManager's executeAsync builds, under
 * the renamed name calls.NamedCall (kind 8, the only one the code builds): attaching a completer
 * posts the block on the executor, completes the future with its result or its failure, skips the
 * block when the future was cancelled first, and names the future by the tag.
 */
package calls

import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

class NamedCall(
    private val kind: Int,
    private val executor: Executor,
    private val tag: String,
    private val block: () -> Any?,
) : CallbackToFutureAdapter.Resolver<Any?> {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        val cancelled = AtomicBoolean(false)
        completer.addCancellationListener({ cancelled.set(true) }, Runnable::run)
        executor.execute {
            if (cancelled.get()) return@execute
            try {
                completer.set(block())
            } catch (t: Throwable) {
                completer.setException(t)
            }
        }
        return tag
    }
}
