/*
 * The retro-game catalogue's web API on the ROM mirror (https://rom-mirror.example/api/, a
 * placeholder host), as a Retrofit interface: a platform's games by page, narrowed by a query and a
 * genre when given; a search; whether a platform is flagged; a platform's download
 * counts; one game's detail; and a ROM's bytes.
 */
package app.anime.provider

import app.coroutine2.ArchiveItem
import com.app.mlounge.data.remote.model.GameDetailResponse
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

interface GamesApi {
    @GET("games/{platform}")
    suspend fun getGames(
        @Path("platform") platform: String, @Query("page") page: Int, @Query("limit") limit: Int,
        @Query("q") query: String?, @Query("genre") genre: String?,
    ): GamesPage

    @GET("games/{platform}/search")
    suspend fun search(@Path("platform") platform: String, @Query("q") query: String, @Query("page") page: Int): GameSearchPage

    @GET("games/{platform}/status")
    suspend fun getStatus(@Path("platform") platform: String): PlatformStatus

    @GET("games/{platform}/stats")
    suspend fun getGameStats(@Path("platform") platform: String): GameStats

    @GET("games/{platform}/{id}")
    suspend fun getGame(@Path("platform") platform: String, @Path("id") id: String): GameDetailResponse

    @Streaming
    @GET("games/{platform}/rom/{name}")
    suspend fun getRom(@Path("platform") platform: String, @Path("name") name: String): ResponseBody

    companion object {
        const val BASE_URL = "https://rom-mirror.example/api/"
    }
}

data class GamesPage(val games: List<ArchiveItem> = emptyList(), val totalPages: Int = 1)

data class PlatformStatus(val flagged: Boolean = false)

/** One page of a game search. */
data class GameSearchPage(val results: List<ArchiveItem>? = null, val page: Int = 1, val totalPages: Int = 1)

/**
 * A platform's download counts: the games added by day (day to game ids) and the downloads of each
 * game (game id to count). The library reads the days as its recent keys and the games, most
 * downloaded first, as its favourites.
 */
data class GameStats(val added: Map<String, List<String>>? = null, val downloads: Map<String, Int>? = null) {
    fun a(): Map<String, List<String>>? = added
    fun b(): Map<String, Int>? = downloads
}
