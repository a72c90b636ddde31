/*
 * The settings' writers as the settings controls (app.settings.ActionHandler, PairActionHandler)
 * launch them, each with the view model, its value, an unused continuation and a kind that names
 * the setting: SaveSettingTask is NtvSyncLambda (a text setting by its kind), ToggleSettingTask
 * stores a switch under ConfigKeys.toggleKey(kind), and SelectTimeoutTask one of the two timeouts
 * that FilterFlow reads back (kind 0 timeoutA, any other timeoutB).
 */
package app.coroutine2

import androidx.datastore.preferences.core.edit
import app.flow.ConfigKeys
import app.flow.getDataStore2
import kotlinx.coroutines.CoroutineScope

typealias SaveSettingTask = NtvSyncLambda

class ToggleSettingTask(
    private val owner: SyncHost,
    private val enabled: Boolean,
    continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.settings.context.getDataStore2().edit { it[ConfigKeys.toggleKey(kind)] = enabled }
    }
}

class SelectTimeoutTask(
    private val owner: SyncHost,
    private val timeout: Long,
    continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.settings.context.getDataStore2().edit { it[if (kind == 0) ConfigKeys.timeoutA else ConfigKeys.timeoutB] = timeout }
    }
}
