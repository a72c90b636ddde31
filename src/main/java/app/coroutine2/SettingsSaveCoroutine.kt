/*
 * Saves one field of the live TV source settings as the user edits it (ReceiverDispatchReference's
 * setters): code 0 the EPG URL, 3 the M3U playlist URL, 5 the Xtream host, 6 its password, 7 its
 * port and 8 its user name. A playlist URL's channels are also imported as the "custom" provider's,
 * as a picked playlist file's are (SettingsUriCoroutine).
 */
package app.coroutine2

import androidx.datastore.preferences.core.edit
import app.flow.ConfigKeys
import app.flow.dataStore
import app.logging.AppLogger
import com.app.mlounge.CinemaHQApp
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class SettingsSaveCoroutine(
    private val viewModel: SettingsViewModel2,
    private val value: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val code: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val context = viewModel.settings.context
        val key = when (code) {
            0 -> ConfigKeys.epgUrl
            3 -> ConfigKeys.sourceUrl
            5 -> ConfigKeys.serverAddress
            8 -> ConfigKeys.XTREAM_USERNAME
            else -> ConfigKeys.textKey(code)
        }
        context.dataStore.edit { it[key] = value }
        // A field that is not yet a URL is only kept; the channels come once it names a playlist.
        if (code == 3 && value.trim().toHttpUrlOrNull() != null) {
            val count = runCatching { (context.applicationContext as CinemaHQApp).playlistManager.importPlaylist(value.trim(), "custom") }
                .onFailure { if (it is CancellationException) throw it; AppLogger.log("E", "Settings", "Failed to import M3U: " + it.message) }
                .getOrDefault(0)
            AppLogger.log("D", "Settings", "Imported $count channels from $value")
        }
    }
}
