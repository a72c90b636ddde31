/*
 * Collector that keeps at most one running job in the shared jobRef, replacing it on every emitted
 * value with a coroutine that runs StreamFetchTask over block and that value.
 */
package app.core

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class JobRestartCollector(
    val jobRef: Ref.ObjectRef<Job>,
    val scope: CoroutineScope,
    val block: Function2<*, *, *>
) : FlowCollector<Any?> {

    // Cancels the running job and waits for it before starting one for the new value
    override suspend fun emit(value: Any?) {
        val job = jobRef.element
        if (job != null) {
            job.cancel(ProviderFactoryArgs())
            // Joining keeps the old and new jobs from ever running at the same time.
            job.join()
        }
        jobRef.element = scope.launch(start = CoroutineStart.UNDISPATCHED) {
            StreamFetchTask(block, value, scope, 0).invokeSuspend()
        }
    }
}
