/*
 * Returns the ids of shows whose largest known episode count has passed the count the user already
 * acknowledged.
 */
package app.coroutine2

import com.app.mlounge.data.remote.model.TmdbTvShow
import com.app.alnezo.data.updates.NewEpisodeBaseline

/**
 * Derived set of TV show ids that have more episodes than their acknowledged baseline.
 *
 * A show is flagged when
 *   remaining = max(baseline.observed, numberOfEpisodes, progress)
 * exceeds the acknowledged count. Shows without a baseline are skipped.
 */
class UpdatedShowsFilter(
    private val shows: List<TmdbTvShow>,
    private val updates: Map<String, NewEpisodeBaseline>,
    private val progress: Map<Int, Int>,
) {

    fun filter(): Set<Int> {
        return shows
            .mapNotNull { s: TmdbTvShow ->
                val b = updates["tv:${s.id}"] ?: return@mapNotNull null
                val remaining = maxOf(
                    b.observed,
                    s.numberOfEpisodes ?: 0,
                    progress[s.id] ?: 0,
                )
                // For observed 10, numberOfEpisodes 12, progress 11 and acknowledged 10, remaining
                // is 12, so the id is kept. A null episode count or missing progress counts as 0.
                if (remaining > b.acknowledged) s.id else null
            }
            .toSet()
    }
}
