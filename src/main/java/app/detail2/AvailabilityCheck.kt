/*
 * Calls checkAvailable on the given checker once per check call, inside runCatching, so no
 * exception reaches the suspending caller.
 */
package app.detail2

import app.availability.ColorSpec
import kotlinx.coroutines.CoroutineScope

class AvailabilityCheck(
    private val kind: Int,
    private val scope: CoroutineScope,
    private val connectionChecker: ColorSpec,
) {
    // The outcome is discarded; failures are swallowed.
    suspend fun check() {
        kotlin.runCatching { connectionChecker.checkAvailable() }
    }
}
