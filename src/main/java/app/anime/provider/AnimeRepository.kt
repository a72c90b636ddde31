/*
 * The app's anime data, through the anime scraper's API, and the new-episode check of a tracked
 * anime.
 */
package app.anime.provider

import com.app.alnezo.data.remote.model.HiAnimeEpisodesData
import com.app.alnezo.data.remote.model.HiAnimeResponse
import com.app.alnezo.data.updates.NewEpisodeBaseline
import com.app.alnezo.data.updates.NewEpisodeHit
import com.app.mlounge.data.updates.ShowCategory

class AnimeRepository(val scraper: AnimeScraper) {

    suspend fun fetchEpisodes(slug: String): HiAnimeResponse<HiAnimeEpisodesData> = scraper.getAnimeEpisodes(slug)

    /**
     * Compares the anime's episode count with the baseline under "anime:<slug>" in entries and
     * updates that baseline. An anime checked within the last 20 hours is skipped; one seen for
     * the first time only gets a baseline; a grown count gives a hit with the number of new
     * episodes.
     */
    suspend fun findNewEpisodes(slug: String, entries: MutableMap<String, NewEpisodeBaseline>, now: Long): NewEpisodeHit? {
        val key = "anime:$slug"
        val baseline = entries[key]
        if (baseline != null && now - baseline.checkedAt < 72_000_000L) return null
        val count = runCatching { fetchEpisodes(slug).data?.episodes?.size }.getOrNull() ?: 0
        if (count <= 0) return null
        if (baseline == null) {
            entries[key] = NewEpisodeBaseline(count, count, 0, null, now)
            return null
        }
        entries[key] = baseline.copy(observed = count, checkedAt = now)
        if (count <= baseline.observed) return null
        return NewEpisodeHit(key = key, kind = ShowCategory.ANIME, title = slug, newCount = count - baseline.observed, posterUrl = null, slug = slug)
    }
}
