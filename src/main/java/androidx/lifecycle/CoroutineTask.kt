/*
 * The block of SyncLambda's third mode on the Trakt screen's view model: the Trakt sync and the
 * Ixrivo sync side by side in the caller's scope, which ends when both have. A failed sync is
 * dropped, as the single syncs of SyncLambda drop theirs.
 */
package androidx.lifecycle

import app.coroutine2.TraktViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CoroutineTask(private val owner: TraktViewModel, @Suppress("UNUSED_PARAMETER") continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch { runCatching { owner.traktSyncManager.sync(true, true) } }
        scope.launch { runCatching { owner.syncRepository.syncFromIxrivo() } }
    }
}
