/*
 * The IO step of an anime's source search (StreamProducer): the TMDB id of the show that the
 * anime's title names, which the stream providers take; androidx.lifecycle.j0_2's TMDB lookup
 * (case 12) finds it.
 */
package app.anime.provider

import androidx.lifecycle.j0_2

/** The TMDB id of the show (or film) that TMDB finds for the title, or null. */
suspend fun AnimeRepository.getAnimeEpisodeServers(animeId: String): String? = j0_2(this, animeId, 12).invoke(null) as String?
