/*
 * Reports tracked anime whose episode count grew past a stored baseline. Slugs are filtered
 * against the shared state map, fetched concurrently in the caller's scope, and compared with
 * their baseline. The map is changed in place under "anime:"-prefixed keys, so the caller owns and
 * keeps it.
 */
package com.app.mlounge.data.updates

import app.anime.provider.AnimeFetchLambda
import com.app.alnezo.data.remote.model.HiAnimeAboutData
import com.app.alnezo.data.remote.model.HiAnimeEpisodesData
import com.app.alnezo.data.remote.model.HiAnimeResponse
import com.app.alnezo.data.updates.NewEpisodeBaseline
import com.app.alnezo.data.updates.NewEpisodeHit
import com.app.alnezo.data.updates.NewEpisodesChecker
import com.app.alnezo.data.updates.SlugFetchCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

class FetchAnimeUpdatesLambda(
    private val checker: NewEpisodesChecker,
    private val profileId: String,
    private val state: MutableMap<String, NewEpisodeBaseline>,
    private val now: Long,
) {
    suspend operator fun invoke(scope: CoroutineScope): MutableList<NewEpisodeHit> {
        val hits = mutableListOf<NewEpisodeHit>()
        val slugs = checker.trackedAnimeSlugs(profileId)
        // Skip anime checked within the last 20 hours; at most 60 per run.
        val pending = slugs.filter { slug ->
            val prior = state["anime:$slug"]
            // A slug is kept if it has no entry or was checked at least 20 hours ago; for example,
            // 30 hours gives 108,000,000, which is not under 72,000,000.
            !(prior != null && (now - prior.checkedAt) < 72_000_000L)
        }.take(60)

        // Episode lists are fetched 6 at a time; each batch is handled before the next starts.
        for (chunk in pending.chunked(6)) {
            val animeResults = chunk.map { slug ->
                scope.async { SlugFetchCoroutine(slug, checker).fetch() }
            }.awaitAll()
            for ((slug, episodes) in animeResults) {
                val count = (episodes?.data as? HiAnimeEpisodesData)?.episodes?.size ?: 0
                // A failed fetch or zero episodes leaves the state untouched.
                if (count <= 0) continue
                val key = "anime:$slug"
                val prior = state[key]
                if (prior == null) {
                    // On first sighting only a baseline is stored, so existing episodes are never
                    // reported as new.
                    state[key] = NewEpisodeBaseline(acknowledged = count, observed = count, seasons = 0, status = null, checkedAt = now)
                    continue
                }
                if (count > prior.observed) {
                    // This lookup only supplies the title and poster; any failure gives null, and
                    // the slug becomes the title.
                    val detail = runCatching { withContext(Dispatchers.IO) { AnimeFetchLambda(checker.animeRepository, slug, 0)() as HiAnimeResponse<HiAnimeAboutData> } }.getOrNull()
                    val info = detail?.data?.anime?.info
                    val title = info?.name.orEmpty().ifBlank { slug }
                    hits.add(
                        NewEpisodeHit(
                            key = key,
                            kind = ShowCategory.ANIME,
                            title = title,
                            newCount = count - prior.observed,
                            posterUrl = info?.poster,
                            slug = slug,
                        )
                    )
                }
                // This runs even without growth, so a lower count also lowers the baseline.
                state[key] = prior.copy(observed = count, checkedAt = now)
            }
        }
        return hits
    }
}
