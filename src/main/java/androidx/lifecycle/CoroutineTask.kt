/*
 * The block of SyncLambda's third mode on the Trakt screen's view model, under the name SyncLambda
 * builds it by: androidx.lifecycle.j0_2's case 22, the Trakt sync and the Ixrivo sync side by side
 * in the caller's scope, which ends when both have.
 */
package androidx.lifecycle

import app.coroutine2.TraktViewModel
import kotlinx.coroutines.CoroutineScope

class CoroutineTask(private val owner: TraktViewModel, @Suppress("UNUSED_PARAMETER") continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        j0_2(owner).invoke(scope)
    }
}
