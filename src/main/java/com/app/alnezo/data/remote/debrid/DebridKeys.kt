/*
 * Where the debrid managers keep each account's API key: one string in the settings store's
 * DataStore per service.
 */
package com.app.mlounge.data.remote.debrid

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.flow.ConfigKeys
import app.flow.dataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun ConfigKeys.keyFlow(key: Preferences.Key<String>): Flow<String?> =
    context.dataStore.data.map { prefs -> prefs[key]?.takeIf { it.isNotBlank() } }

internal suspend fun ConfigKeys.storeKey(key: Preferences.Key<String>, value: String?) {
    context.dataStore.edit { if (value.isNullOrBlank()) it.remove(key) else it[key] = value }
}
