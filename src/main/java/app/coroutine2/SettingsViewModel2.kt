/*
 * The live TV source settings: the source type (m3u, xtream or local) and the playlist, EPG and
 * Xtream fields, each read from the settings store at start and held for the screen to edit.
 * setSourceType stores the type at once. DispatchingLambda names it IptvAccountViewModel (case 13,
 * which SettingsAction's reset runs): its settings store as appPrefs, the input field as inputText
 * and the message it shows.
 */
package app.coroutine2

import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.flow.ConfigKeys
import app.flow.dataStore
import com.app.mlounge.data.iptv.AppPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SettingsViewModel2(
    val settings: ConfigKeys,
    val appPreferences: AppPreferences,
) : ViewModel() {
    val sourceType: StateFlow<String> = settings.sourceType.stateIn(viewModelScope, SharingStarted.Eagerly, "m3u")

    val mutableM3uUrl = MutableStateFlow("")
    val mutableEpgUrl = MutableStateFlow("")
    val mutableXtreamHost = MutableStateFlow("")
    val mutableXtreamPort = MutableStateFlow("")
    val mutableXtreamUsername = MutableStateFlow("")
    val mutableXtreamPassword = MutableStateFlow("")

    /** The text of the screen's search field. */
    @JvmField val query = MutableStateFlow("")
    val inputText: MutableStateFlow<String> get() = query
    val appPrefs: ConfigKeys get() = settings
    val message = MutableStateFlow<String?>(null)

    init {
        viewModelScope.launch {
            mutableM3uUrl.value = settings.playlistUrl.first()
            mutableXtreamHost.value = settings.xtreamHost.first()
            mutableXtreamUsername.value = settings.xtreamUsername.first()
            // The guide URL, the port and the password, under the keys that SettingsSaveCoroutine writes them to.
            val stored = settings.context.dataStore.data.first()
            mutableEpgUrl.value = stored[ConfigKeys.epgUrl].orEmpty()
            mutableXtreamPort.value = stored[ConfigKeys.textKey(7)].orEmpty()
            mutableXtreamPassword.value = stored[ConfigKeys.textKey(6)].orEmpty()
        }
    }

    fun setSourceType(type: String) {
        viewModelScope.launch { settings.context.dataStore.edit { it[ConfigKeys.playlistFormat] = type } }
    }
}
