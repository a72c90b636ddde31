/*
 * Body for revoking a token: it sends the caller's token under token, together with fixed
 * client_id and client_secret values. Gson serializes these private fields under their
 * SerializedName keys. With fixed credentials, two requests compare equal and share a hash exactly
 * when their tokens match.
 */
package com.app.alnezo.data.remote.trakt

import com.google.gson.annotations.SerializedName

class TraktRevokeRequest(@field:SerializedName("token") private val token: String) {
    @SerializedName("client_id")
    private val clientId = "YOUR_TRAKT_CLIENT_ID"

    @SerializedName("client_secret")
    private val clientSecret = "YOUR_TRAKT_CLIENT_SECRET"

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is TraktRevokeRequest) return false
        if (token != o.token) return false
        if (clientId != o.clientId) return false
        return clientSecret == o.clientSecret
    }

    override fun hashCode(): Int {
        var result = token.hashCode()
        result = 31 * result + clientId.hashCode()
        result = 31 * result + clientSecret.hashCode()
        return result
    }

    override fun toString(): String {
        return "TraktRevokeRequest(token=$token, clientId=$clientId, clientSecret=$clientSecret)"
    }
}
