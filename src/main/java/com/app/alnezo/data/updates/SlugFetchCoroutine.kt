/*
 * Wraps a single slug's episode fetch so its result stays paired with that slug.
 */
package com.app.alnezo.data.updates

import com.app.alnezo.data.remote.model.HiAnimeResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Fetches the episode feed for [slug]; the response is null when the fetch fails. */
internal class SlugFetchCoroutine(
    val slug: String,
    val checker: NewEpisodesChecker
) {
    suspend fun fetch(): Pair<String, HiAnimeResponse<*>?> {
        val safeSlug = slug
        // runCatching covers both the repository access and the fetch, so any thrown error becomes
        // a null response instead of propagating.
        val result = runCatching {
            val repository = checker.animeRepository
            withContext(Dispatchers.IO) {
                repository.fetchEpisodes(safeSlug)
            }
        }
        return safeSlug to result.getOrNull()
    }
}
