/*
 * The Trakt API's smaller JSON shapes that TraktApi and the sync code read: ids, episodes, the
 * user's settings, the last-activity stamps, watchlist and trending entries, and sync bodies and
 * answers.
 */
package com.app.alnezo.data.remote.trakt

import com.google.gson.annotations.SerializedName

data class TraktIds(
    val trakt: Int? = null,
    val slug: String? = null,
    val imdb: String? = null,
    val tmdb: Int? = null,
)

data class TraktEpisode(
    val season: Int? = null,
    val number: Int? = null,
    val title: String? = null,
    val ids: TraktIds? = null,
)

data class TraktUserSettings(
    val user: TraktUser? = null,
    val account: TraktAccount? = null,
)

/** One group of last-activity stamps; each is an ISO-8601 time, so later stamps sort after. */
data class TraktActivity(
    @SerializedName("updated_at") val updatedAt: String? = null,
    @SerializedName("watched_at") val watchedAt: String? = null,
    @SerializedName("watchlisted_at") val watchlistedAt: String? = null,
)

data class TraktLastActivities(
    val all: String? = null,
    val movies: TraktActivity? = null,
    val shows: TraktActivity? = null,
    val episodes: TraktActivity? = null,
    val watchlist: TraktActivity? = null,
)

data class TraktWatchlistItem(
    val type: String? = null,
    @SerializedName("listed_at") val listedAt: String? = null,
    val movie: TraktMovie? = null,
    val show: TraktShow? = null,
)

data class TraktTrendingMovie(
    val watchers: Int? = null,
    val movie: TraktMovie? = null,
)

data class TraktSyncMovie(val ids: TraktIds)

data class TraktSyncShow(val ids: TraktIds)

data class TraktSyncResponse(
    val added: Map<String, Int>? = null,
    val deleted: Map<String, Int>? = null,
)
