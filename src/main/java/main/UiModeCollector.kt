/*
 * evaluateTVMode's collector over the settings store's data: each emission's stored layout hands
 * on whether the layout is the mobile one ("tv" no, "mobile" yes, anything else the layout worked
 * out at the start, isMobileLayout).
 */
package main

import androidx.datastore.preferences.core.Preferences
import app.flow.ConfigKeys
import kotlinx.coroutines.flow.FlowCollector

class UiModeCollector(private val downstream: FlowCollector<Boolean>, private val isMobileLayout: Boolean) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(when (value[ConfigKeys.textKey(28)]) {
            "tv" -> false
            "mobile" -> true
            else -> isMobileLayout
        })
    }
}
