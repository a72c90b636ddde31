/*
 * Wraps a channel search reply with the query, provider and group filters, a total, and the
 * matching channels; all fields may be null.
 */
package com.app.alnezo.data.remote.model

data class IptvSearchResponse(
    val query: String?,
    val provider: String?,
    val group: String?,
    val total: Int?,
    val channels: List<IptvChannel>?
)
