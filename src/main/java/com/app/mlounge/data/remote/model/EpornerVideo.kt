/*
 * A video of the adult catalogue's API (Eporner's v2 API): id, title, length, views, rating,
 * page and embed URLs, its default thumbnail and its thumbnails.
 */
package com.app.mlounge.data.remote.model

import com.google.gson.annotations.SerializedName

data class EpornerVideo(
    val id: String = "",
    val title: String? = null,
    val keywords: String? = null,
    val views: Long? = null,
    val rate: String? = null,
    val url: String? = null,
    val added: String? = null,
    @SerializedName("length_sec") val lengthSec: Int? = null,
    @SerializedName("length_min") val lengthMin: String? = null,
    val embed: String? = null,
    @SerializedName("default_thumb") val defaultThumb: EpornerThumb? = null,
    /** The video's thumbnails, in the order the API lists them. */
    val thumbs: List<EpornerThumb>? = null,
    /** The source's type label, where a list names one. */
    val label: String? = null,
) {
    /** The default thumbnail, as the cards read it. */
    val thumb: EpornerThumb? get() = defaultThumb

    /** The length as the cards show it ("12:34"). */
    val duration: String? get() = lengthMin
}
