/*
 * Holds one IPTV channel as Gson reads it from JSON; name and url are declared non-null, while
 * logo, group, provider, tvgId and fallbackLogo may be absent.
 */
package com.app.alnezo.data.remote.model

import com.google.gson.annotations.SerializedName

data class IptvChannel(
    @SerializedName("name") val name: String,
    @SerializedName("url") val url: String,
    @SerializedName("logo") val logo: String?,
    @SerializedName("group") val group: String?,
    @SerializedName("provider") val provider: String?,
    @SerializedName("tvgId") val tvgId: String?,
    @SerializedName("fallbackLogo") val fallbackLogo: String?
)
