/*
 * The account service's answer: the session token and the account's user, or an error message.
 */
package app.profile

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    val token: String? = null,
    @SerializedName("user") val channel: ChannelState? = null,
    @SerializedName("error") val errorMessage: String? = null,
)
