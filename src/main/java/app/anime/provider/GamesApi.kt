/*
 * The ROM host's web API (https://rom-host.example/api/, a placeholder host), as a Retrofit
 * interface: a platform's game list by page, whether a platform is flagged, and a ROM's bytes.
 */
package app.anime.provider

import app.coroutine2.ArchiveItem
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

interface GamesApi {
    @GET("games/{platform}")
    suspend fun getGames(@Path("platform") platform: String, @Query("page") page: Int, @Query("limit") limit: Int): GamesPage

    @GET("games/{platform}/search")
    suspend fun search(@Path("platform") platform: String, @Query("q") query: String, @Query("page") page: Int): GameSearchPage

    @GET("games/{platform}/status")
    suspend fun getStatus(@Path("platform") platform: String): PlatformStatus

    @Streaming
    @GET("games/{platform}/rom/{name}")
    suspend fun getRom(@Path("platform") platform: String, @Path("name") name: String): ResponseBody

    companion object {
        const val BASE_URL = "https://rom-host.example/api/"
    }
}

data class GamesPage(val games: List<ArchiveItem> = emptyList(), val totalPages: Int = 1)

data class PlatformStatus(val flagged: Boolean = false)

/** One page of a game search. */
data class GameSearchPage(val results: List<ArchiveItem>? = null, val page: Int = 1, val totalPages: Int = 1)
