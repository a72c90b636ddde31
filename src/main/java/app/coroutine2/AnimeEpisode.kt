/*
 * An episode of an anime's episode list, as the seasons group them: the scraper's HiAnimeEpisode.
 */
package app.coroutine2

typealias AnimeEpisode = com.app.alnezo.data.remote.model.HiAnimeEpisode
