/*
 * TMDB's web API (https://api.themoviedb.org/3/), as a Retrofit interface.
 */
package com.app.mlounge.data.remote.api

import retrofit2.http.GET
import retrofit2.http.Path

interface TmdbApi {
    @GET("tv/{id}")
    suspend fun getTvDetail(@Path("id") id: Int): TmdbTvDetailResponse
}
