/*
 * TMDB's web API (https://api.themoviedb.org/3/), as a Retrofit interface.
 */
package com.app.mlounge.data.remote.api

import app.coroutine2.TitleCredits
import app.coroutine2.TitleDetailsDomain
import com.app.mlounge.data.remote.model.TmdbCreditsResponse
import com.app.mlounge.data.remote.model.TmdbGenreList
import com.app.mlounge.data.remote.model.TmdbMovie
import com.app.mlounge.data.remote.model.TmdbMultiResult
import com.app.mlounge.data.remote.model.TmdbSeasonDetail
import com.app.mlounge.data.remote.model.TmdbPagedResponse
import com.app.mlounge.data.remote.model.TmdbTvShow
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface TmdbApi {
    /** What is trending: type "all", "movie" or "tv", window "day" or "week". */
    @GET("trending/{type}/{window}")
    suspend fun trending(@Path("type") type: String, @Path("window") window: String, @Query("page") page: Int = 1): TmdbPagedResponse<TmdbMultiResult>

    @GET("tv/{id}")
    suspend fun getTvDetail(@Path("id") id: Int, @Query("append_to_response") append: String? = null): TmdbTvDetailResponse

    @GET("movie/{id}")
    suspend fun getMovieDetail(@Path("id") id: Int, @Query("append_to_response") append: String? = null): TmdbMovieDetailResponse

    @GET("discover/movie")
    suspend fun discoverMovies(
        @Query("page") page: Int,
        @Query("with_genres") genreId: Int?,
        @Query("sort_by") sortBy: String = "popularity.desc",
        @Query("primary_release_date.gte") releasedAfter: String? = null,
        @Query("primary_release_date.lte") releasedBefore: String? = null,
        @Query("primary_release_year") year: Int? = null,
        @Query("vote_average.gte") minRating: Double? = null,
        @Query("with_original_language") language: String? = null,
        @Query("include_adult") includeAdult: Boolean = false,
    ): TmdbPagedResponse<TmdbMovie>

    @GET("genre/movie/list")
    suspend fun getMovieGenres(): TmdbGenreList

    @GET("search/tv")
    suspend fun searchTvShows(@Query("query") query: String, @Query("page") page: Int): TmdbPagedResponse<TmdbTvShow>

    @GET("person/{id}")
    suspend fun getPerson(@Path("id") id: Int): TitleDetailsDomain

    @GET("person/{id}/combined_credits")
    suspend fun getPersonCredits(@Path("id") id: Int): TitleCredits

    @GET("tv/{id}/season/{season}")
    suspend fun getSeason(@Path("id") id: Int, @Path("season") season: Int): TmdbSeasonDetail

    @GET("tv/{id}/credits")
    suspend fun getTvCredits(@Path("id") id: Int): TmdbCreditsResponse

    @GET("genre/tv/list")
    suspend fun getTvGenres(): TmdbGenreList

    @GET("discover/tv")
    suspend fun discoverTv(
        @Query("page") page: Int,
        @Query("sort_by") sortBy: String?,
        @Query("first_air_date.lte") airDateBefore: String?,
        @Query("with_genres") genreId: Int? = null,
        @Query("first_air_date_year") year: Int? = null,
        @Query("include_adult") includeAdult: Boolean = false,
    ): TmdbPagedResponse<TmdbTvShow>

    /** Movies, shows and people whose name matches, each with its media type ("movie", "tv", "person"). */
    @GET("search/multi")
    suspend fun searchMulti(@Query("query") query: String, @Query("page") page: Int, @Query("include_adult") includeAdult: Boolean): TmdbPagedResponse<TmdbMultiResult>

    @GET("search/movie")
    suspend fun searchMovies(@Query("query") query: String, @Query("page") page: Int, @Header("Cache-Control") cacheControl: String?): TmdbPagedResponse<TmdbMovie>
}
