/*
 * Runs one transition step on the owner inside a coroutine scope. If the target differs from the
 * start, pending work is cancelled and the seekable node is reset to the start value and initial
 * fraction. If they are equal and the owner already shows that value, it returns early. Otherwise
 * it updates the fraction, launches an AnimationTask only when the clock is enabled, then waits
 * for the target and finishes.
 */
package app.ui2

import app.tasks.AnimationTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class ScopedCoroutineLambda(
    val from: Any?,
    val to: Any?,
    val owner: VidSrcShProvider,
    val seekable: AnimationNode,
    val initialStartFraction: Float,
) : suspend () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke() {
        coroutineScope {
            if (from != to) {
                VidSrcShProvider.cancelPending(owner)
            } else {
                // The early return skips awaitTarget and finish, so nothing further runs when
                // there is nothing to animate.
                owner.pendingJob = null
                if (owner.current.value == from) {
                    return@coroutineScope
                }
            }
            if (from != to) {
                seekable.setTarget(from)
                seekable.setPlayTime(0L)
                owner.valueState.value = from
                seekable.setFraction(initialStartFraction)
            }
            owner.updateFraction(initialStartFraction)
            if (owner.clock.isEnabled()) {
                launch(block = AnimationTask(owner, null, 20) as suspend CoroutineScope.() -> Unit)
            } else {
                // With the clock disabled, no task is launched and the frame time is set to
                // Long.MIN_VALUE instead.
                owner.lastFrameTime = Long.MIN_VALUE
            }
            VidSrcShProvider.awaitTarget(owner)
            owner.finish()
        }
    }
}
