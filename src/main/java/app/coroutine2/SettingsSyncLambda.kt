/*
 * Adds channel names to the settings store's saved channels, or removes them, and writes the
 * updated value back.
 */
package app.coroutine2

import androidx.datastore.preferences.core.edit
import app.flow.ConfigKeys
import app.flow.getDataStore2
import kotlinx.coroutines.flow.first

internal class SettingsSyncLambda(private val viewModel: SettingsViewModel, private val remove : Boolean, private val items : List<String>) {
    suspend fun run() {
        val ds = viewModel.settingsStore
        val current = ds.channelsFlow.first()
        // In removal mode, every listed name is dropped; otherwise the names are appended to the
        // value stored when the edit runs.
        ds.context.getDataStore2().edit {
            val latest = it[ConfigKeys.CHANNELS] ?: current
            val updated = if (remove) latest - items.toSet() else latest + items
            it[ConfigKeys.CHANNELS] = updated
        }
    }
}
