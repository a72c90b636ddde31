/*
 * One tab of an anime's episode list: a TMDB season, the whole list, or a chunk of 50 episodes.
 * number is the season's position for season groups and null otherwise.
 */
package app.coroutine2

import com.app.alnezo.data.remote.model.HiAnimeEpisode

data class EpisodeGroup(val id: String, val number: Int?, val episodes: List<HiAnimeEpisode>)
