/*
 * Picks one scraper lookup for the anime id by mode: 0 fetches detail, 1 episode servers, any
 * other value episodes.
 */
package app.anime.provider

class AnimeFetchLambda(private val repository: AnimeRepository, private val animeId: String, private val mode: Int) {
        suspend operator fun invoke(): Any? {
            return when (mode) {
                0 -> repository.scraper.getAnimeDetail(animeId)
                1 -> repository.scraper.getAnimeEpisodeServers(animeId)
                else -> repository.scraper.getAnimeEpisodes(animeId)
            }
        }
    }
