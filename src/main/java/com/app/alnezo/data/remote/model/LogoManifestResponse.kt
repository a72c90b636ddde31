/*
 * Holds a whole logo manifest as Gson reads it: an export time, the ok and total counts, and the
 * list of entries; every field may be missing.
 */
package com.app.alnezo.data.remote.model

import com.google.gson.annotations.SerializedName

data class LogoManifestResponse(
    @SerializedName("exportedAt")
    val exportedAt: String?,
    @SerializedName("ok")
    val ok: Int?,
    @SerializedName("total")
    val total: Int?,
    @SerializedName("items")
    val items: List<LogoManifestItem>?
)
