/*
 * The Premiumize account of the app: its API and the settings store that keeps the account's API
 * key. Without a key there is no account, and fetchUserInfo gives null.
 */
package com.app.mlounge.data.remote.debrid

import androidx.datastore.preferences.core.stringPreferencesKey
import app.flow.ConfigKeys
import com.app.alnezo.data.remote.debrid.PremiumizeUserInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class PremiumizeManager(private val api: PremiumizeApi, private val prefs: ConfigKeys) {
    val apiKey: Flow<String?> = prefs.keyFlow(API_KEY)

    suspend fun saveApiKey(key: String?) = prefs.storeKey(API_KEY, key)

    suspend fun fetchUserInfo(): PremiumizeUserInfo? = apiKey.first()?.let { api.accountInfo(it) }

    companion object {
        val API_KEY = stringPreferencesKey("premiumize_api_key")
    }
}
