package com.app.alnezo.data.updates

import com.app.mlounge.data.updates.ShowCategory

/** A show that has new episodes, with how many were found. */
data class NewEpisodeHit(
    val key: String,
    val kind: ShowCategory,
    val title: String,
    val newCount: Int,
    val posterUrl: String?,
    /** Numeric id of the show, if known. */
    val tvId: Int? = null,
    /** Slug used to look up the show's episodes, if known. */
    val slug: String? = null
)
