/*
 * The OffCloud account of the app: its API and the settings store that keeps the account's API
 * key.
 */
package com.app.mlounge.data.remote.debrid

import androidx.datastore.preferences.core.stringPreferencesKey
import app.flow.ConfigKeys
import com.app.alnezo.data.remote.debrid.OffCloudAccountInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class OffCloudManager(private val api: OffCloudApi, private val prefs: ConfigKeys) {
    val apiKey: Flow<String?> = prefs.keyFlow(API_KEY)

    suspend fun saveApiKey(key: String?) = prefs.storeKey(API_KEY, key)

    suspend fun fetchUserInfo(): OffCloudAccountInfo? = apiKey.first()?.let { api.accountInfo(it) }

    companion object {
        val API_KEY = stringPreferencesKey("offcloud_api_key")
    }
}
