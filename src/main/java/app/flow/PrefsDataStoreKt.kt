/*
 * Exposes a DataStore on every Context through one shared top-level property delegate.
 */
package app.flow

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.prefs.PrefsCallbacks

private val prefsDataStore = w0.h_2.h("cinemahq_prefs", j0.i0_2(PrefsCallbacks(1)), null, 12)

val Context.dataStore: DataStore<Preferences> by prefsDataStore

/** The same store, as other files name it. */
val Context.settingsDataStore: DataStore<Preferences> get() = dataStore

fun Context.getDataStore2(): DataStore<Preferences> = dataStore

@JvmName("getDataStore2Of")
fun getDataStore2(context: Context): DataStore<Preferences> = context.dataStore
