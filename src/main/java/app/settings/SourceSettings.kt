/*
 * The settings of the sources section that its switches write: the HTTP sources turned off (a
 * string set) and whether resources are shared, kept in the app's settings store.
 */
package app.settings

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.lifecycle.viewModelScope
import app.coroutine2.SettingsViewModel
import app.flow.dataStore
import kotlinx.coroutines.launch

val DISABLED_HTTP_SOURCES = stringSetPreferencesKey("disabled_http_sources")
val SHARE_RESOURCES = booleanPreferencesKey("share_resources")

/** Turns the given HTTP sources on (out of the disabled set) or off (into it). */
fun setHttpSourcesEnabled(viewModel: SettingsViewModel, sources: List<String>, enabled: Boolean) {
    viewModel.viewModelScope.launch {
        viewModel.settingKeys.context.dataStore.edit {
            val disabled = it[DISABLED_HTTP_SOURCES].orEmpty()
            it[DISABLED_HTTP_SOURCES] = if (enabled) disabled - sources.toSet() else disabled + sources
        }
    }
}

fun setShareResources(viewModel: SettingsViewModel, enabled: Boolean) {
    viewModel.viewModelScope.launch {
        viewModel.settingKeys.context.dataStore.edit { it[SHARE_RESOURCES] = enabled }
    }
}
