/*
 * Switch callbacks of the settings screen that R8 merged under the obfuscated name f0.c1_2,
 * chosen by kind: 14 turns every listed HTTP source on or off at once, 15 the sharing of
 * resources.
 */
package f0

import app.coroutine2.SettingsViewModel
import app.settings.setHttpSourcesEnabled
import app.settings.setShareResources

class c1_2(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(enabled: Any?) {
        when (kind) {
            14 -> setHttpSourcesEnabled(first as SettingsViewModel, second as List<String>, enabled as Boolean)
            15 -> setShareResources(first as SettingsViewModel, enabled as Boolean)
        }
    }
}
