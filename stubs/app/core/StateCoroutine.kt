/*
 * Stand-in for material3's tooltip dismiss lambda under the renamed name app.core.StateCoroutine:
 * kind 0 dismisses the tooltip (app.core.DispatchTask kind 0).
 */
package app.core

import app.material.ButtonCallback
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class StateCoroutine(
    private val callback: ButtonCallback,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback.dismiss()
    }
}
