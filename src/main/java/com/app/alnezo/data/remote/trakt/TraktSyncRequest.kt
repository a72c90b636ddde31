package com.app.alnezo.data.remote.trakt

/** Sync body listing movies, shows and/or episodes; unused groups stay null. */
data class TraktSyncRequest(
    val movies: List<TraktSyncMovie>? = null,
    val shows: List<TraktSyncShow>? = null,
    val episodes: List<TraktSyncEpisode>? = null
)
