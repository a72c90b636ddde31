/*
 * The AllDebrid account of the app: its API and the settings store that keeps the account's API
 * key. AllDebrid wraps each answer as {"status", "data"}; fetchUserInfo reads data.user.
 */
package com.app.mlounge.data.remote.debrid

import androidx.datastore.preferences.core.stringPreferencesKey
import app.flow.ConfigKeys
import com.app.alnezo.data.remote.debrid.AllDebridUserInfo
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class AllDebridManager(private val api: AllDebridApi, private val prefs: ConfigKeys) {
    val apiKey: Flow<String?> = prefs.keyFlow(API_KEY)

    suspend fun saveApiKey(key: String?) = prefs.storeKey(API_KEY, key)

    suspend fun fetchUserInfo(): AllDebridUserInfo? {
        val key = apiKey.first() ?: return null
        val user = api.user(AGENT, key).getAsJsonObject("data")?.getAsJsonObject("user") ?: return null
        return Gson().fromJson(user, AllDebridUserInfo::class.java)
    }

    companion object {
        const val AGENT = "cinemahq"
        val API_KEY = stringPreferencesKey("alldebrid_api_key")
    }
}
