/*
 * Saves the live TV settings' switch for the guide (ReceiverDispatchReference's
 * setXtreamUseBuiltinEpg): when it is off, the channel list fetches no programmes.
 */
package app.coroutine2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class XtreamEpgCoroutine(
    private val viewModel: SettingsViewModel2,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.appPreferences.setEpgEnabled(enabled)
    }
}
