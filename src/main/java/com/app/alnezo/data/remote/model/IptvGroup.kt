/*
 * Describes one IPTV channel group with its channel count and provider; every field may be null.
 */
package com.app.alnezo.data.remote.model

data class IptvGroup(
    val name: String?,
    val count: Int?,
    val provider: String?
)
