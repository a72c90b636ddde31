/*
 * The Real-Debrid account of the app: its API and the settings store that keeps the account's
 * access token.
 */
package com.app.mlounge.data.remote.debrid

import androidx.datastore.preferences.core.stringPreferencesKey
import app.flow.ConfigKeys
import com.app.alnezo.data.remote.debrid.RealDebridUserInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class RealDebridManager(private val api: RealDebridApi, private val prefs: ConfigKeys) {
    val apiKey: Flow<String?> = prefs.keyFlow(API_KEY)

    suspend fun saveApiKey(key: String?) = prefs.storeKey(API_KEY, key)

    suspend fun fetchUserInfo(): RealDebridUserInfo? = apiKey.first()?.let { api.user("Bearer $it") }

    companion object {
        val API_KEY = stringPreferencesKey("realdebrid_api_key")
    }
}
