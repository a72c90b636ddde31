/*
 * The TorBox account of the app: its API and the settings store that keeps the account's API key.
 * fetchEmail gives the account's e-mail address, or null without a key.
 */
package com.app.mlounge.data.remote.debrid

import androidx.datastore.preferences.core.stringPreferencesKey
import app.flow.ConfigKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class TorBoxManager(private val api: TorBoxApi, private val prefs: ConfigKeys) {
    val apiKey: Flow<String?> = prefs.keyFlow(API_KEY)

    suspend fun saveApiKey(key: String?) = prefs.storeKey(API_KEY, key)

    suspend fun fetchEmail(): String? {
        val key = apiKey.first() ?: return null
        return api.me("Bearer $key").getAsJsonObject("data")?.get("email")?.takeUnless { it.isJsonNull }?.asString
    }

    companion object {
        val API_KEY = stringPreferencesKey("torbox_api_key")
    }
}
