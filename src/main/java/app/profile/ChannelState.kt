/*
 * An account's user as the account service gives it: display name, avatar URL (or a path on the
 * service), a second avatar field the service may fill instead, and the account's email.
 */
package app.profile

import com.google.gson.annotations.SerializedName

data class ChannelState(
    val name: String? = null,
    @SerializedName("avatar_url") val avatarUrl: String? = null,
    @SerializedName("avatar") val avatarFallback: String? = null,
    @SerializedName("email") val avatarPath: String? = null,
)
