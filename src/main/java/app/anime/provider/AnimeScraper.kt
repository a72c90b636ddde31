/*
 * The anime scraper's web API, as a Retrofit interface.
 */
package app.anime.provider

import com.app.alnezo.data.remote.model.HiAnimeEpisodesData
import com.app.alnezo.data.remote.model.HiAnimeResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface AnimeScraper {
    @GET("anime/{id}/episodes")
    suspend fun getAnimeEpisodes(@Path("id") animeId: String): HiAnimeResponse<HiAnimeEpisodesData>
}
