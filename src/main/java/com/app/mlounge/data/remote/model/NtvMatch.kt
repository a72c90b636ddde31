/*
 * The NTV sports API's shapes: a match with its teams and images, one stream of a match, and the
 * servers answer (channel counts per source and the site's player servers).
 */
package com.app.mlounge.data.remote.model

import com.google.gson.annotations.SerializedName

data class NtvMatch(
    val id: String? = null,
    val title: String? = null,
    val category: String? = null,
    val date: Long? = null,
    val poster: String? = null,
    val thumbnail: String? = null,
    val teams: NtvMatchTeams? = null,
    val streams: List<NtvStreamItem>? = null,
    /** The match site's source whose stream API lists the match's streams. */
    val source: String? = null,
) {
    /** When the match starts, in epoch milliseconds: the API's date. */
    val startTimeMs: Long? get() = date
}

data class NtvMatchTeams(val home: NtvTeam? = null, val away: NtvTeam? = null)

data class NtvTeam(val name: String? = null, val logo: String? = null)

data class NtvStreamItem(
    val url: String? = null,
    @SerializedName("embedUrl") val embedUrl: String? = null,
    val number: Int? = null,
    val language: String? = null,
)

data class NtvSourceCount(val source: String? = null, @SerializedName("channelCount") val channelCount: Int? = null)

data class NtvSiteServer(val id: String? = null, val name: String? = null, val active: Boolean? = null)

data class NtvServers(
    @SerializedName("sourceCounts") val sourceCounts: List<NtvSourceCount>? = null,
    @SerializedName("siteServers") val siteServers: List<NtvSiteServer>? = null,
)

/** A source's or a country's channels, as ChqNtvApi and NtvApi answer; iterates over them. */
data class NtvChannelList(val channels: List<NtvChannel>? = null) : Iterable<NtvChannel> {
    override fun iterator(): Iterator<NtvChannel> = channels.orEmpty().iterator()
}
