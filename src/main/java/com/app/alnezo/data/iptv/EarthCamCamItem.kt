/*
 * Gson-mapped record of one camera listing; every field is nullable, so JSON keys that are absent
 * become null rather than failing the parse.
 */
package com.app.alnezo.data.iptv

import com.google.gson.annotations.SerializedName

data class EarthCamCamItem(
    val id: String?,
    val title: String?,
    val city: String?,
    val country: String?,
    val state: String?,
    @SerializedName("state_full") val stateFull: String?,
    val category: String?,
    val thumbnail: String?,
    @SerializedName("thumbnail_large") val thumbnailLarge: String?,
    val url: String?
)
