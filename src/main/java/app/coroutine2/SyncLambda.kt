/*
 * Runs one of three TraktViewModel jobs chosen by mode: a Trakt sync, a Ixrivo sync, or a
 * CoroutineTask in its own coroutine scope. Exceptions from either sync are caught and dropped, so
 * the caller never sees them.
 */
package app.coroutine2

import androidx.lifecycle.CoroutineTask

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class SyncLambda(
    private val mode: Int,
    private val owner: TraktViewModel,
) : suspend (CoroutineScope) -> Unit {
    private var label: Int = 0

    /** The form androidx.lifecycle.j0_2 (case 22, as viewmodel.FavoritesLoadBlock) launches it in. */
    constructor(mode: Int, @Suppress("UNUSED_PARAMETER") continuation: Any?, owner: TraktViewModel) : this(mode, owner)

    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        when (mode) {
            0 -> {
                try {
                    owner.traktSyncManager.sync(true, true)
                } catch (exception: Exception) {
                    // Sync failures are ignored.
                }
            }
            1 -> {
                try {
                    owner.syncRepository.syncFromIxrivo()
                } catch (exception: Exception) {
                    // Sync failures are ignored.
                }
            }
            else -> {
                // The flag is true only while the CoroutineTask scope runs, and finally resets it
                // even if the task throws or is cancelled.
                owner._isAuthenticatedState.value = true
                try {
                    coroutineScope(CoroutineTask(owner, null))
                } finally {
                    owner._isAuthenticatedState.value = false
                }
            }
        }
    }
}
