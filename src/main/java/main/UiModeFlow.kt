/*
 * The stored layout ("tv" or "mobile", written by PrefWriter kind 28 from the first-start prompt)
 * out of the settings store's data, for MultiBlockCoroutine's evaluateTVMode; kind 0 is that
 * layout, null while none is stored.
 */
package main

import androidx.datastore.preferences.core.Preferences
import app.flow.ConfigKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UiModeFlow(private val data: Flow<Preferences>, val kind: Int) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        data.collect { collector.emit(it[ConfigKeys.textKey(28)]) }
    }
}
