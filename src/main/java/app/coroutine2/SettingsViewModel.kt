/*
 * The settings screen's view model: the settings store (under both names the screen's jobs use),
 * the settings that the screen's rows show (the HTTP sources turned off and the sharing among them), whether a setting changed since the screen opened, whether the user confirmed a pending action,
 * refreshAll, which drops the HTTP cache so every list loads afresh, and the skins: the manifest's
 * address, the skins it names (SettingsSaveCoroutine reads them) and those installed, with install and delete. The emulator's switches
 * (touch controls, auto-save, auto-load) are saved in the settings store.
 */
package app.coroutine2

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.anime.provider.AnimeRepository
import app.flow.ConfigKeys
import app.flow.dataStore
import app.skin.SkinEntry
import app.theme.EmulatorSettings
import app.theme.Language
import app.skin.SkinFiles
import app.skin.SkinManifest
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient

class SettingsViewModel(
    val settingKeys: ConfigKeys,
    val animeRepository: AnimeRepository,
    val client: OkHttpClient,
) : ViewModel() {
    val settingsStore: ConfigKeys get() = settingKeys
    val settings: ConfigKeys get() = settingKeys
    val repository: ConfigKeys get() = settingKeys

    /** The new-episode alerts switch (ToggleSettingTask 9). */
    @JvmField val newEpisodesAlerts: Flow<Boolean> = settingKeys.newEpisodeNotificationsEnabled

    /** The SubDL key (SaveSettingTask 6) and the interface layout (SaveSettingTask 8). */
    @JvmField val subdlKey: Flow<String?> = textSetting(23)
    val layoutMode: Flow<String?> get() = textSetting(28)

    /** The HTTP sources that the sources section turned off, and whether resources are shared (on until set). */
    val disabledHttpSources: Flow<Set<String>> get() = settingKeys.disabledSources
    val sharingEnabled: Flow<Boolean> = settingKeys.context.dataStore.data.map { it[app.settings.SHARE_RESOURCES] ?: true }

    /** The card size (SaveSettingTask 1), the text size (SaveSettingTask 7) and the skin manifest's check at start (ToggleSettingTask 12, on until set). */
    val cardSize: Flow<Language> get() = textSetting(2).map { name -> Language.entries.firstOrNull { it.name == name } ?: Language.MEDIUM }
    val textSize: Flow<EmulatorSettings> get() = textSetting(24).map { name -> EmulatorSettings.entries.firstOrNull { it.name == name } ?: EmulatorSettings.MEDIUM }
    val updateOnStart: Flow<Boolean> get() = settingKeys.context.dataStore.data.map { it[ConfigKeys.toggleKey(12)] ?: true }

    private fun textSetting(kind: Int): Flow<String?> = settingKeys.context.dataStore.data.map { it[ConfigKeys.textKey(kind)] }

    /** The skin manifest's address as the manifest row keeps it, the skins its last refresh read, and the installed skins. */
    val skinManifestUrl: Flow<String?> = settingKeys.context.dataStore.data.map { it[SKIN_MANIFEST_URL] }
    val skinManifest = MutableStateFlow<List<SkinEntry>>(emptyList())
    val installedSkins = MutableStateFlow(SkinFiles.installedSkins(settingKeys.context))

    fun setSkinManifestUrl(url: String) {
        viewModelScope.launch { settingKeys.context.dataStore.edit { it[SKIN_MANIFEST_URL] = url } }
    }

    suspend fun installSkin(skin: SkinEntry) {
        withContext(Dispatchers.IO) { SkinManifest.install(settingKeys.context, client, skin) }
        installedSkins.value = SkinFiles.installedSkins(settingKeys.context)
    }

    fun deleteSkin(file: File) {
        SkinManifest.delete(file)
        installedSkins.value = SkinFiles.installedSkins(settingKeys.context)
    }

    private val mutableSettingsChanged = MutableStateFlow(false)
    val settingsChanged: StateFlow<Boolean> = mutableSettingsChanged.asStateFlow()

    private val mutableConfirmed = MutableStateFlow(false)
    val confirmed: StateFlow<Boolean> = mutableConfirmed.asStateFlow()

    fun setSettingsChanged(changed: Boolean) {
        mutableSettingsChanged.value = changed
    }

    fun setConfirmed(confirmed: Boolean) {
        mutableConfirmed.value = confirmed
    }

    fun refreshAll() {
        client.cache?.evictAll()
        mutableSettingsChanged.value = true
    }

    fun setTouchControls(enabled: Boolean) = save(TOUCH_CONTROLS, enabled)

    fun setAutoSave(enabled: Boolean) = save(AUTO_SAVE, enabled)

    fun setAutoLoad(enabled: Boolean) = save(AUTO_LOAD, enabled)

    private fun save(key: androidx.datastore.preferences.core.Preferences.Key<Boolean>, value: Boolean) {
        viewModelScope.launch { settingKeys.context.dataStore.edit { it[key] = value } }
    }

    companion object {
        val TOUCH_CONTROLS = booleanPreferencesKey("emulatorTouchControls")
        val AUTO_SAVE = booleanPreferencesKey("emulatorAutoSave")
        val AUTO_LOAD = booleanPreferencesKey("emulatorAutoLoad")
        val SKIN_MANIFEST_URL = stringPreferencesKey("skinManifestUrl")
    }
}
