/*
 * The preferences store's corruption handler (kind 1): a corrupt "cinemahq_prefs" file is logged
 * and replaced by empty preferences, so the settings fall back to their defaults.
 */
package app.prefs

import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import app.logging.AppLogger

class PrefsCallbacks(val kind: Int) : (CorruptionException) -> Preferences {
    override fun invoke(error: CorruptionException): Preferences {
        AppLogger.logError("DataStore", "Preferences file corrupt! User settings may be reset. Error: " + error.message, error)
        return emptyPreferences()
    }
}
