/*
 * Works out which season and episode of one show to resume, then loads that season. load() stores
 * the show detail, takes the furthest episode key of the form tv:<show>:<season>:<episode> that is
 * in favoriteIds or has progress, and steps one episode past it if that episode is finished. The
 * owner's selectSeason call comes last, while the loading flag is still set.
 */
package app.coroutine2

import kotlinx.coroutines.flow.first

/** Loads show detail + progress so it can display the correct next episode to watch. */
class TvDetailLoader(
    private val owner: TvDetailViewModel,
    private val showId: Int,
) {

    suspend fun load() {
        owner.mutableIsLoading.value = true
        try {
            val detail = owner.tvRepository.getTvDetail(showId)
            owner.mutableDetail.value = detail
            detail.numberOfEpisodes?.let {
                // Adds or replaces this show's entry in the episode-count map; a null episode
                // count leaves any earlier entry as it was.
                owner.mutableEpisodeStates.value = owner.mutableEpisodeStates.value + (showId to it)
            }

            val favorites = owner.favoriteIds.value
            // The trailing colon in the prefix keeps show 4 from matching the keys of show 42.
            val showFavIds = favorites.filter { it.startsWith("tv:$showId:") }.toSet()
            // The profile's progress as stored now: the view model's copy is empty until a screen collects it.
            val progress = owner.settingsRepository.contentFeed.first()
            val showProgressIds = progress
                .filter { it.key.startsWith("tv:$showId:") && it.value.progress > 0f }
                .keys
            val allRelevantIds = showFavIds + showProgressIds

            var lastS = -1
            var lastE = 1
            if (allRelevantIds.isNotEmpty()) {
                // Find the furthest episode seen so far (highest season, then episode)
                val lastInteracted = allRelevantIds
                    .mapNotNull { id ->
                        val split = id.split(":")
                        // Keys with fewer than four segments are dropped, and non-numeric segments
                        // become 0. For tv:42:1:3 and tv:42:2:1 the sort puts (2,1) last, so
                        // season 2 episode 1 is chosen.
                        if (split.size >= 4) {
                            (split[2].toIntOrNull() ?: 0) to (split[3].toIntOrNull() ?: 0)
                        } else {
                            null
                        }
                    }
                    .sortedWith(compareBy({ it.first }, { it.second }))
                    .lastOrNull()

                if (lastInteracted != null) {
                    lastS = lastInteracted.first
                    lastE = lastInteracted.second
                    val lastInteractedId = "tv:$showId:$lastS:$lastE"

                    // If last episode is complete, suggest next
                    val isComplete = lastInteractedId in owner.favoriteIds.value ||
                        (progress[lastInteractedId]?.progress ?: 0f) > 0.9f
                    if (isComplete) {
                        // If there is a next episode in current season
                        val currentS = detail.seasons?.find { it.seasonNumber == lastS }
                        if (currentS != null && lastE < (currentS.episodeCount ?: 0)) {
                            lastE++
                        } else {
                            // Move to next season
                            val nextS = detail.seasons?.find { it.seasonNumber > lastS }
                            if (nextS != null) {
                                lastS = nextS.seasonNumber
                                lastE = 1
                            }
                        }
                    }
                }
            }

            // Reached only when no key could be parsed; it picks the first season numbered above
            // 0, or 1 when none is listed.
            if (lastS == -1) {
                // No history at all, start from first season
                lastS = detail.seasons?.find { it.seasonNumber > 0 }?.seasonNumber ?: 1
            }

            // Episode to resume from
            owner.seasonGuard.update(lastE)

            val sTarget = detail.seasons?.firstOrNull { it.seasonNumber == lastS }
            if (sTarget != null) {
                owner.selectSeason(showId, sTarget)
            }

        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            // Any failure, including one from selectSeason, ends the run, and values already
            // written, such as the detail, stay in place.
            owner.mutableError.value = e.message
        } finally {
            owner.mutableIsLoading.value = false
        }
    }
}
