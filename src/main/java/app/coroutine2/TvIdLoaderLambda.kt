/*
 * Loads show data by TMDB id in a way chosen by variant. Variant 0 fetches the show name on the IO
 * dispatcher. Variant 1 runs variant 2 under a 6-second timeout. Any other variant resolves an id
 * through findAniListId, parses it as an Int and fetches that TV show's detail.
 */
package app.coroutine2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/** Looks up show data for [tmdbId]; [variant] selects which lookup runs. */
class TvIdLoaderLambda(
		private val variant: Int,
		private val source: TvDetailSource,
		private val tmdbId: String?,
) {
	suspend fun load(): Any? {
		when (variant) {
			0 -> {
				return withContext(Dispatchers.IO) {
					source.animeRepository.getShowName(tmdbId)
				}
			}
			// A null or blank id returns null before any timed lookup starts.
			1 -> { if (!tmdbId.isNullOrBlank()) {
			return withTimeoutOrNull(6000) {
				TvIdLoaderLambda(
						variant = 2,
						source = source,
						tmdbId = tmdbId
				).load()
			}
		}else {
			return null
		}
			}
			else -> { try {
		// A missing id, a non-numeric id or any thrown exception all yield null.
		val animeId = withContext(Dispatchers.IO) {
			source.animeRepository.findAniListId(tmdbId)
		} ?: return null
		val numericId = animeId.toIntOrNull() ?: return null
		return source.tmdbRepository.getTvShow(numericId).toDetail()
	} catch (e: Exception) {
		return null
	} }
		}
	}
}
