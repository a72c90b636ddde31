/*
 * Stand-in for DataStore's androidx.datastore.preferences.core.edit as the decompiled code calls
 * it: b_2.z(store, block) and the extension store.z(block). A block takes the real
 * MutablePreferences or the renamed a5.a_2 chain (app.prefs.ArgsMap is its last link); the result
 * is the stored preferences under that chain.
 */
package android.support.v4.media.session

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.prefs.ArgsMap

class PreferencesEdit {
    suspend operator fun invoke(store: DataStore<Preferences>, block: suspend (ArgsMap) -> Unit): ArgsMap = store.z(block)

    @JvmName("invokeReal")
    suspend operator fun invoke(store: DataStore<Preferences>, block: suspend (MutablePreferences) -> Unit): ArgsMap = store.z(block)
}

suspend fun DataStore<Preferences>.z(block: suspend (ArgsMap) -> Unit): ArgsMap = ArgsMap.of(edit { block(ArgsMap(it)) })

@JvmName("zReal")
suspend fun DataStore<Preferences>.z(block: suspend (MutablePreferences) -> Unit): ArgsMap = ArgsMap.of(edit(block))
