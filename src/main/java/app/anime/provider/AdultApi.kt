/*
 * The adult catalogue's web API (https://www.eporner.com/api/v2/), as a Retrofit interface:
 * a video search by words, page and order, and one video by its id.
 */
package app.anime.provider

import com.app.mlounge.data.remote.model.EpornerSearchDetails
import com.app.mlounge.data.remote.model.EpornerVideoDetail
import retrofit2.http.GET
import retrofit2.http.Query

interface AdultApi {
    @GET("video/search/")
    suspend fun search(
        @Query("query") query: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int = 20,
        @Query("order") order: String = "top-weekly",
        @Query("thumbsize") thumbSize: String = "big",
        @Query("format") format: String = "json",
    ): EpornerSearchDetails

    @GET("video/id/")
    suspend fun video(
        @Query("id") id: String,
        @Query("thumbsize") thumbSize: String = "big",
        @Query("format") format: String = "json",
    ): EpornerVideoDetail
}
