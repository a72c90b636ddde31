/*
 * The Real-Debrid account of the app: its API and the settings store that keeps the account's
 * access token. Sign-in is Real-Debrid's device flow: a device code, the credentials that Real-Debrid
 * hands out once the user has entered the code, then the access token for them.
 */
package com.app.mlounge.data.remote.debrid

import androidx.datastore.preferences.core.stringPreferencesKey
import app.flow.ConfigKeys
import com.app.alnezo.data.remote.debrid.RealDebridCredentials
import com.app.alnezo.data.remote.debrid.RealDebridDeviceCodeResponse
import com.app.alnezo.data.remote.debrid.RealDebridUserInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class RealDebridManager(private val api: RealDebridApi, private val prefs: ConfigKeys) {
    val apiKey: Flow<String?> = prefs.keyFlow(API_KEY)

    suspend fun saveApiKey(key: String?) = prefs.storeKey(API_KEY, key)

    suspend fun fetchUserInfo(): RealDebridUserInfo? = apiKey.first()?.let { api.user("Bearer $it") }

    private var credentials: RealDebridCredentials? = null

    suspend fun requestDeviceCode(): RealDebridDeviceCodeResponse = api.deviceCode(CLIENT_ID, "yes")

    /** Asks once whether the user has entered the code; keeps and returns the credentials when so. */
    suspend fun pollAuthorization(deviceCode: String): RealDebridCredentials? {
        val response = api.credentials(CLIENT_ID, deviceCode)
        return response.body()?.takeIf { response.isSuccessful && it.clientId != null && it.clientSecret != null }?.also { credentials = it }
    }

    /** Exchanges the device code for an access token, which becomes the account's stored key. */
    suspend fun requestAccessToken(deviceCode: String): String? {
        val granted = credentials ?: return null
        val token = runCatching { api.token(granted.clientId!!, granted.clientSecret!!, deviceCode, GRANT_TYPE) }.getOrNull()?.accessToken ?: return null
        saveApiKey(token)
        return token
    }

    companion object {
        const val CLIENT_ID = "X245A4XAIBGVM"
        const val GRANT_TYPE = "http://oauth.net/grant_type/device/1.0"
        val API_KEY = stringPreferencesKey("realdebrid_api_key")
    }
}
