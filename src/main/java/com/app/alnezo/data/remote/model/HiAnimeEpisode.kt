/*
 * One episode of an anime, as the scraper's episode list gives it.
 */
package com.app.alnezo.data.remote.model

data class HiAnimeEpisode(
    val title: String? = null,
    val episodeId: String? = null,
    val number: Int? = null,
    /** Whether the episode is filler (the list marks it). */
    val isFiller: Boolean? = null,
) {
    /** The episode's id, by the name the episode lists and their watched keys ("anime:<id>") read. */
    val id: String? get() = episodeId

    /** The episode's place in its list: its number, or null when the list gave none (or 0). */
    val stableRank: Int? get() = number?.takeIf { it > 0 }

    /** The number as the anime detail's Watch button reads it (app.settings.DetailSectionContent kind 1). */
    fun number(): Int? = number
}
