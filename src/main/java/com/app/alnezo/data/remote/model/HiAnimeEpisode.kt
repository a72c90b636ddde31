/*
 * One episode of an anime, as the scraper's episode list gives it.
 */
package com.app.alnezo.data.remote.model

data class HiAnimeEpisode(
    val title: String? = null,
    val episodeId: String? = null,
    val number: Int = 0,
)
