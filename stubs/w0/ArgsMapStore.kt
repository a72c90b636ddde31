/*
 * Part of the w0.h_2.h stand-in for preferencesDataStore: the store as the decompiled code sees
 * it. It hands every call on to the real DataStore and gives out each stored state as
 * app.prefs.ArgsMap, the renamed MutablePreferences, as the real store gives out MutablePreferences.
 */
package w0

import a5.a_2
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.prefs.ArgsMap
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ArgsMapStore(private val real: DataStore<Preferences>) : DataStore<Preferences> {
    override val data: Flow<Preferences> = real.data.map { ArgsMap.of(it) }

    override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences): Preferences =
        ArgsMap.of(real.updateData { current ->
            val next = transform(ArgsMap.of(current))
            if (next is a_2) next.prefs else next
        })
}

/** The property delegate: the real one keeps the single store per process. */
class ArgsMapStoreDelegate(private val real: ReadOnlyProperty<Context, DataStore<Preferences>>) :
    ReadOnlyProperty<Context, DataStore<Preferences>> {
    override fun getValue(thisRef: Context, property: KProperty<*>): DataStore<Preferences> =
        ArgsMapStore(real.getValue(thisRef, property))
}
