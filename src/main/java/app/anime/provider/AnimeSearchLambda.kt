/*
 * Runs a lookup by mode: 0 queries chqApi game stats, anything else scrapes anime search results
 * for the query and page, default 0.
 */
package app.anime.provider

class AnimeSearchLambda(private val repository: AnimeRepository, private val query: String, private val mode: Int, private val page: Int = 0) {
        suspend operator fun invoke(): Any? {
            return if (mode == 0) {
                repository.chqApi.getGameStats(query)
            } else {
               repository.searchAnime(query, page)
            }
        }
    }
