/*
 * One video of the adult catalogue's API as its video/id answer gives it: the fields of a list
 * entry, and the related videos where the answer names them.
 */
package com.app.mlounge.data.remote.model

import com.google.gson.annotations.SerializedName

data class EpornerVideoDetail(
    val id: String = "",
    val title: String? = null,
    val keywords: String? = null,
    val views: Long? = null,
    @SerializedName("rate") val rating: String? = null,
    val url: String? = null,
    val added: String? = null,
    @SerializedName("length_min") val length: String? = null,
    val embed: String? = null,
    @SerializedName("default_thumb") val defaultThumb: EpornerThumb? = null,
    val related: List<EpornerVideo>? = null,
) {
    /** The id, title and default thumbnail under the short names EpornerSaveAction reads. */
    fun c(): String = id
    fun h(): String? = title
    fun b(): EpornerThumb? = defaultThumb
}
