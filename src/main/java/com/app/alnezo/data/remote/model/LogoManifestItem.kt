/*
 * Maps one logo manifest entry from JSON, linking a channel name to an optional file and source.
 */
package com.app.alnezo.data.remote.model

import com.google.gson.annotations.SerializedName

data class LogoManifestItem(
    @SerializedName("channel")
    val channel: String,
    @SerializedName("file")
    val file: String?,
    @SerializedName("source")
    val source: String?
)
