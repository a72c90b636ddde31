/*
 * Pairs one id with its TV detail so results stay matched to ids; any thrown failure yields a null
 * detail.
 */
package com.app.mlounge.data.updates

import com.app.alnezo.data.updates.NewEpisodesChecker
import com.app.mlounge.data.remote.api.TmdbTvDetailResponse

class FetchTvDetailLambda(
    private val id: Int,
    private val checker: NewEpisodesChecker,
) {
    suspend operator fun invoke(): Pair<Int, TmdbTvDetailResponse?> {
        return id to runCatching { checker.tmdbRepo.getTvDetail(id) }.getOrNull()
    }
}
