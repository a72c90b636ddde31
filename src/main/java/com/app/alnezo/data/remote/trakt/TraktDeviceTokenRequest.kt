/*
 * Body for polling the device token: it carries the device code the caller passes in, plus fixed
 * client_id and client_secret values. Because both credentials are constants, two instances are
 * equal exactly when their codes match.
 */
package com.app.alnezo.data.remote.trakt

import com.google.gson.annotations.SerializedName

/**
 * The field: target places SerializedName on the backing field, where Gson reads it. Without it
 * the annotation would sit on the constructor parameter, and the code would serialize under its
 * Kotlin name.
 */
class TraktDeviceTokenRequest(@field:SerializedName("code") private val code: String) {
    @SerializedName("client_id")
    private val clientId = "YOUR_TRAKT_CLIENT_ID"

    @SerializedName("client_secret")
    private val clientSecret = "YOUR_TRAKT_CLIENT_SECRET"

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is TraktDeviceTokenRequest) return false
        if (code != o.code) return false
        if (clientId != o.clientId) return false
        return clientSecret == o.clientSecret
    }

    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + clientId.hashCode()
        result = 31 * result + clientSecret.hashCode()
        return result
    }

    override fun toString(): String {
        return "TraktDeviceTokenRequest(code=$code, clientId=$clientId, clientSecret=$clientSecret)"
    }
}
