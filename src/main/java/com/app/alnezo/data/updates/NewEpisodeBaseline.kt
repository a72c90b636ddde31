package com.app.alnezo.data.updates

/** Stored episode counts for a show, used as the reference point for detecting new episodes. */
data class NewEpisodeBaseline(
    val acknowledged: Int,
    val observed: Int,
    val seasons: Int,
    val status: String?,
    val checkedAt: Long
)
