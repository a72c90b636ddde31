/*
 * The account details that the debrid services' APIs answer with, as Gson reads them, and the
 * device-code and PIN answers of the two services that sign in that way.
 */
package com.app.alnezo.data.remote.debrid

import com.google.gson.annotations.SerializedName

data class PremiumizeUserInfo(
    @SerializedName("customer_id") val customerId: String? = null,
    @SerializedName("premium_until") val premiumUntil: Long? = null,
    @SerializedName("limit_used") val limitUsed: Double? = null,
    @SerializedName("space_used") val spaceUsed: Double? = null,
)

data class AllDebridUserInfo(
    val username: String? = null,
    val email: String? = null,
    val isPremium: Boolean? = null,
    val premiumUntil: Long? = null,
)

data class AllDebridPinData(
    val pin: String? = null,
    val check: String? = null,
    @SerializedName("user_url") val userUrl: String? = null,
    @SerializedName("expires_in") val expiresIn: Int? = null,
)

data class RealDebridUserInfo(
    val username: String? = null,
    val email: String? = null,
    val type: String? = null,
    val expiration: String? = null,
)

data class RealDebridDeviceCodeResponse(
    @SerializedName("device_code") val deviceCode: String? = null,
    @SerializedName("user_code") val userCode: String? = null,
    @SerializedName("verification_url") val verificationUrl: String? = null,
    val interval: Int? = null,
    @SerializedName("expires_in") val expiresIn: Int? = null,
)

data class OffCloudAccountInfo(
    val email: String? = null,
    val isPremium: Boolean? = null,
    val expirationDate: String? = null,
)

/** Real-Debrid's answer once the user has entered the device code: the app's credentials for it. */
data class RealDebridCredentials(
    @SerializedName("client_id") val clientId: String? = null,
    @SerializedName("client_secret") val clientSecret: String? = null,
)

data class RealDebridToken(
    @SerializedName("access_token") val accessToken: String? = null,
    @SerializedName("refresh_token") val refreshToken: String? = null,
    @SerializedName("expires_in") val expiresIn: Int? = null,
)
