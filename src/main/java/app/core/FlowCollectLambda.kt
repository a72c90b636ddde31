/*
 * Turns source into a flow via k.s and collects it, so each emitted value cancels the previous
 * block job and starts a new one in scope.
 */
package app.core

import app.coroutine.k
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

class FlowCollectLambda(
    val source: Function0<*>,
    val block: Function2<*, *, *>
) {
    suspend fun invokeSuspend(scope: CoroutineScope) {
        val jobRef = Ref.ObjectRef<Job>()
        val flow = k.s(source) as Flow<Any?>
        flow.collect(JobRestartCollector(jobRef, scope, block))
    }
}
