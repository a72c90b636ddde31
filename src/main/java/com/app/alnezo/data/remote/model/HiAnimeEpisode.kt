/*
 * One episode of an anime, as the scraper's episode list gives it.
 */
package com.app.alnezo.data.remote.model

data class HiAnimeEpisode(
    val title: String? = null,
    val episodeId: String? = null,
    val number: Int = 0,
    /** Whether the episode is filler (the list marks it). */
    val isFiller: Boolean? = null,
) {
    /** The episode's place in its list: its number, or null when the list gave none (0). */
    val stableRank: Int? get() = number.takeIf { it > 0 }
}
