/*
 * Releases the held callback only when enabledFlag holds true and a callback is present. The kind
 * value is stored but never read.
 */
package app.ui.browse

import app.coroutine.StateHolder
import app.release.ReleasableCallback
import app.release.ReleasableHolder

class ToggleCallbackLambda(
    private val callback: ReleasableHolder?,
    private val enabledFlag: StateHolder<Any?>,
    private val kind: Int
) {
    suspend fun invoke() {
        if ((enabledFlag.value as Boolean) && callback != null) {
            (callback as ReleasableCallback).release()
        }
    }
}
