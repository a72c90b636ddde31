/*
 * A preferences edit that stores one string under the key that its kind names
 * (ConfigKeys.textKey); a null value removes the key.
 */
package app.flow

import androidx.datastore.preferences.core.MutablePreferences

class PrefWriter(val kind: Int, val value: String?, continuation: Any?) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        val key = ConfigKeys.textKey(kind)
        if (value == null) prefs.remove(key) else prefs[key] = value
    }
}
