/*
 * An anime's episode list, as the scraper's API gives it.
 */
package com.app.alnezo.data.remote.model

data class HiAnimeEpisodesData(val totalEpisodes: Int = 0, val episodes: List<HiAnimeEpisode>? = null)
