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
        // value read above.
        val updated = if (remove) current - items.toSet() else current + items
        ds.context.getDataStore2().edit {
            it[ConfigKeys.CHANNELS] = updated
        }
    }
}
