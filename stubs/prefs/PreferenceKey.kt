/*
 * Stand-in for DataStore's androidx.datastore.preferences.core.Preferences.Key under the name
 * prefs.PreferenceKey: called as a constructor with the key's name, it makes the real key. A key
 * is equal to any other key of the same name, whatever its value type.
 */
package prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

@Suppress("UNCHECKED_CAST", "FunctionName")
fun <T> PreferenceKey(name: String): Preferences.Key<T> = stringPreferencesKey(name) as Preferences.Key<T>
