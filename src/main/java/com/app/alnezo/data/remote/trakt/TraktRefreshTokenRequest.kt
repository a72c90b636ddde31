/*
 * Body for exchanging a refresh token for a new access token. The caller supplies only the refresh
 * token, and Gson adds fixed client_id, client_secret, redirect_uri and grant_type values under
 * their snake_case keys. Because those four values are constants, differences in equality and hash
 * come only from refreshToken.
 */
package com.app.alnezo.data.remote.trakt

import com.google.gson.annotations.SerializedName

class TraktRefreshTokenRequest(@field:SerializedName("refresh_token") private val refreshToken: String) {
    @SerializedName("client_id")
    private val clientId = "YOUR_TRAKT_CLIENT_ID"

    @SerializedName("client_secret")
    private val clientSecret = "YOUR_TRAKT_CLIENT_SECRET"

    @SerializedName("redirect_uri")
    private val redirectUri = "urn:ietf:wg:oauth:2.0:oob"

    /**
     * grant_type is fixed to refresh_token, which tells the OAuth token endpoint that this body
     * carries a refresh token rather than an authorization code.
     */
    @SerializedName("grant_type")
    private val grantType = "refresh_token"

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is TraktRefreshTokenRequest) return false
        if (refreshToken != o.refreshToken) return false
        if (clientId != o.clientId) return false
        if (clientSecret != o.clientSecret) return false
        if (redirectUri != o.redirectUri) return false
        return grantType == o.grantType
    }

    override fun hashCode(): Int {
        // The hash starts from the refresh token and folds in each constant by multiplying by 31
        // in field order, matching the order that equals compares.
        var result = refreshToken.hashCode()
        result = 31 * result + clientId.hashCode()
        result = 31 * result + clientSecret.hashCode()
        result = 31 * result + redirectUri.hashCode()
        result = 31 * result + grantType.hashCode()
        return result
    }

    override fun toString(): String {
        return "TraktRefreshTokenRequest(refreshToken=$refreshToken, clientId=$clientId, clientSecret=$clientSecret, redirectUri=$redirectUri, grantType=$grantType)"
    }
}
