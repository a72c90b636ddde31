/*
 * Saves a document picked for the live TV source settings (UriPermissionCallback). Code 2 makes
 * the picked M3U playlist the local source (its URI as the playlist path, source type "local") and
 * imports its channels as the "custom" provider's; code 1 keeps the picked guide as the EPG source.
 */
package app.viewmodel

import androidx.datastore.preferences.core.edit
import app.coroutine2.SettingsViewModel2
import app.flow.ConfigKeys
import app.flow.dataStore
import app.logging.AppLogger
import com.app.mlounge.CinemaHQApp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SettingsUriCoroutine(
    private val viewModel: SettingsViewModel2,
    private val uri: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val code: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val context = viewModel.settings.context
        if (code == 2) {
            context.dataStore.edit {
                it[ConfigKeys.sourceFilePath] = uri
                it[ConfigKeys.playlistFormat] = "local"
            }
            val count = runCatching { (context.applicationContext as CinemaHQApp).playlistManager.importPlaylist(uri, "custom") }
                .onFailure { AppLogger.log("E", "Settings", "Failed to import M3U: " + it.message) }
                .getOrDefault(0)
            AppLogger.log("D", "Settings", "Imported $count channels from $uri")
        } else {
            viewModel.mutableEpgUrl.value = uri
            context.dataStore.edit { it[ConfigKeys.epgUrl] = uri }
        }
    }
}
