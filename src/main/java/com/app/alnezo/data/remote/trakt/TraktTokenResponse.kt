/*
 * Gson model of a token reply, binding snake_case keys to properties.
 */
package com.app.alnezo.data.remote.trakt

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so any key missing from the reply stays null.
 */
data class TraktTokenResponse(
    @SerializedName("access_token") val accessToken: String? = null,
    @SerializedName("token_type") private val tokenType: String? = null,
    @SerializedName("expires_in") val expiresIn: Long? = null,
    @SerializedName("refresh_token") val refreshToken: String? = null,
    @SerializedName("scope") private val scope: String? = null,
    @SerializedName("created_at") val createdAt: Long? = null
)
