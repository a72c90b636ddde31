/*
 * The AllDebrid account of the app: its API and the settings store that keeps the account's API
 * key. AllDebrid wraps each answer as {"status", "data"}; fetchUserInfo reads data.user.
 */
package com.app.mlounge.data.remote.debrid

import androidx.datastore.preferences.core.stringPreferencesKey
import app.flow.ConfigKeys
import com.app.alnezo.data.remote.debrid.AllDebridPinData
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

    /** A new PIN for the user to enter at AllDebrid. */
    suspend fun requestPin(): AllDebridPinData? =
        api.pinGet(AGENT).getAsJsonObject("data")?.let { Gson().fromJson(it, AllDebridPinData::class.java) }

    /** Asks once whether the PIN was entered; stores the account's API key and answers true when so. */
    suspend fun checkPin(pin: AllDebridPinData): Boolean {
        val data = api.pinCheck(AGENT, pin.check.orEmpty(), pin.pin.orEmpty()).getAsJsonObject("data") ?: return false
        val key = data.get("apikey")?.takeUnless { it.isJsonNull }?.asString
        if (data.get("activated")?.asBoolean != true || key.isNullOrBlank()) return false
        saveApiKey(key)
        return true
    }

    companion object {
        const val AGENT = "cinemahq"
        val API_KEY = stringPreferencesKey("alldebrid_api_key")
    }
}
