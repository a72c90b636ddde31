/*
 * Finds tracked TV shows whose episode count grew since the last scan, fetching details in small
 * parallel batches and updating the caller's baseline map in place. A show seen for the first time
 * only gets a baseline and never produces a hit.
 */
package com.app.mlounge.data.updates

import com.app.mlounge.data.remote.api.TmdbTvDetailResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal suspend fun scanTvUpdates(
    checker: NewEpisodesChecker,
    profileId: String,
    state: MutableMap<String, NewEpisodeBaseline>,
    now: Long
): List<NewEpisodeHit> {
    val hits = mutableListOf<NewEpisodeHit>()
    // Shows checked within the last 20 hours are skipped.
    val tvIds = checker.getTrackedTvIds(profileId)
        .filter { id -> state["tv:$id"]?.let { now - it.checkedAt >= 72000000L } ?: true }
        .take(120)

    // Each batch of up to eight shows is fetched at once and fully awaited before the next batch
    // starts, which limits how many requests run in parallel.
    tvIds.chunked(8).forEach { chunk ->
        coroutineScope {
            chunk.map { showId -> async { showId to checker.fetchTvDetail(showId) } }.awaitAll()
        }.forEach { (showId, details: TmdbTvDetailResponse?) ->
            if (details == null) return@forEach

            val observed = details.numberOfEpisodes ?: 0
            // The baseline is left untouched here, so checkedAt stays old and the show is retried
            // on the next scan.
            if (observed <= 0) return@forEach

            val contentId = util.KeyBuilder.build(showId, "tv:")
            val baseline = state[contentId]
            if (baseline == null) {
                state[contentId] = NewEpisodeBaseline(
                    lastKnownCount = observed,
                    observedCount = observed,
                    seasonCount = details.numberOfSeasons ?: 0,
                    checkedAt = now,
                    lastEpisodeAirDate = details.lastAirDate
                )
                return@forEach
            }

            // Example: observedCount 10 and observed 13 give newEpisodes 3; observed 9 gives no
            // hit but still lowers observedCount below.
            if (observed > baseline.observedCount) {
                hits += NewEpisodeHit(
                    contentId = contentId,
                    category = ShowCategory.TV,
                    title = details.name.orEmpty().ifBlank { "TV Show" },
                    newEpisodes = observed - baseline.observedCount,
                    posterUrl = details.posterPath?.let { checker.getTmdbRepo().buildImageUrl(it, "w500") },
                    tmdbId = showId
                )
            }

            // lastKnownCount is kept from the old baseline, and seasonCount keeps its old value
            // when the response has none.
            state[contentId] = baseline.copy(
                observedCount = observed,
                seasonCount = details.numberOfSeasons ?: baseline.seasonCount,
                checkedAt = now,
                lastEpisodeAirDate = details.lastAirDate
            )
        }
    }

    return hits
}
