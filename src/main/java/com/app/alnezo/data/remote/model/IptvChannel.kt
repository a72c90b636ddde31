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
    @SerializedName("fallbackLogo") val fallbackLogo: String?,
    /** The channel's key: its URL, or "ntv://name|id|provider|category" for an NTV channel. */
    val key: String = url,
    val type: String? = null,
    val headers: Map<String, String>? = null,
) {
    val groupTitle: String? get() = group
    val sourceProvider: String? get() = provider
    /** The channel as the history and favourites name it: its key. */
    val id: String get() = key
    val streamUrl: String get() = url
    /** The channel's logo, or "" when it has none (the search results' play callback). */
    val logoUrl: String get() = logo.orEmpty()
    /** The channel header's details: its group without the country, and the country's name. */
    val category: String? get() = group?.substringAfter(" - ")
    val country: String? get() = app.coroutine2.LiveTvViewModel.extractCountryPart(group)?.let { app.coroutine2.LiveTvViewModel.countryDisplayName(group) }
}
