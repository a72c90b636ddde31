/*
 * Switch callbacks of the settings screen that R8 merged under the obfuscated name f0.c1_2,
 * chosen by kind: 14 turns every listed HTTP source on or off at once, 15 the sharing of
 * resources (the setting, and the resource-sharing SDK's consent).
 */
package f0

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.core.StreamResolveLambda
import app.coroutine2.SettingsViewModel
import app.settings.setHttpSourcesEnabled
import app.settings.setShareResources
import com.app.mlounge.CinemaHQApp
import kotlinx.coroutines.launch

class c1_2(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(enabled: Any?) {
        when (kind) {
            14 -> setHttpSourcesEnabled(first as SettingsViewModel, second as List<String>, enabled as Boolean)
            15 -> {
                setShareResources(first as SettingsViewModel, enabled as Boolean)
                // The SDK takes the answer as its consent (StreamResolveLambda kind 2).
                val app = (second as Context).applicationContext as CinemaHQApp
                first.viewModelScope.launch { StreamResolveLambda(app.salto, enabled, 2).invokeSuspend(null) }
            }
        }
    }
}
