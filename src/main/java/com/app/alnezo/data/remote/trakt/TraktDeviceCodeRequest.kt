/*
 * Body for the device-code request: Gson writes the one fixed clientId under client_id. Since that
 * is the only field, every instance equals and hashes the same as every other.
 */
package com.app.alnezo.data.remote.trakt

import com.google.gson.annotations.SerializedName

class TraktDeviceCodeRequest {
    @SerializedName("client_id")
    private val clientId = "YOUR_TRAKT_CLIENT_ID"

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is TraktDeviceCodeRequest) return false
        return clientId == o.clientId
    }

    override fun hashCode(): Int {
        return clientId.hashCode()
    }

    override fun toString(): String {
        return "TraktDeviceCodeRequest(clientId=$clientId)"
    }
}
