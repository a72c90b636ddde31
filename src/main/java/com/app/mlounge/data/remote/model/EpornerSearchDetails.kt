/*
 * One page of the adult catalogue's search: its videos, the page number and the page count.
 */
package com.app.mlounge.data.remote.model

import com.app.mlounge.data.remote.model.EpornerVideo
import com.google.gson.annotations.SerializedName

data class EpornerSearchDetails(
    val videos: List<EpornerVideo>? = null,
    val page: Int? = null,
    @SerializedName("per_page") val perPage: Int? = null,
    @SerializedName("total_count") val totalCount: Int? = null,
    @SerializedName("total_pages") val totalPages: Int? = null,
)
