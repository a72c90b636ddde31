/*
 * The anime scraper's web API, as a Retrofit interface.
 */
package app.anime.provider

import com.app.alnezo.data.remote.model.EpisodeSources
import com.app.alnezo.data.remote.model.HiAnimeAboutData
import com.app.alnezo.data.remote.model.HiAnimeEpisodesData
import com.app.alnezo.data.remote.model.HiAnimeListData
import com.app.alnezo.data.remote.model.HiAnimeResponse
import com.app.alnezo.data.remote.model.HiAnimeServersData
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface AnimeScraper {
    /** An episode's streams on one server ("hd-1", ...) in one category ("sub" or "dub"). */
    @GET("episode/sources")
    suspend fun getEpisodeSources(@Query("animeEpisodeId") episodeId: String, @Query("server") server: String, @Query("category") category: String): HiAnimeResponse<EpisodeSources>

    @GET("anime/{id}")
    suspend fun getAnimeDetail(@Path("id") animeId: String): HiAnimeResponse<HiAnimeAboutData>

    @GET("episode/servers")
    suspend fun getAnimeEpisodeServers(@Query("animeEpisodeId") episodeId: String): HiAnimeResponse<HiAnimeServersData>

    @GET("anime/{id}/episodes")
    suspend fun getAnimeEpisodes(@Path("id") animeId: String): HiAnimeResponse<HiAnimeEpisodesData>

    @GET("genres")
    suspend fun getGenres(): HiAnimeResponse<List<String>>

    @GET("genre/{genre}")
    suspend fun getGenre(@Path("genre") genre: String, @Query("type") type: String, @Query("page") page: Int): HiAnimeResponse<HiAnimeListData>

    @GET("search")
    suspend fun search(@Query("q") query: String, @Query("page") page: Int): HiAnimeResponse<AnimeSearchPage>
}

/** One page of an anime search. */
data class AnimeSearchPage(
    val items: List<com.app.alnezo.data.remote.model.HiAnimeDetailData>? = null,
    val page: Int? = null,
    val hasNextPage: Boolean? = null,
)
