/*
 * The Ixrivo account of the app: device sign-in (requestDeviceCode, pollToken, then completeAuth), the stored token,
 * and the calls on the user's Ixrivo list that IxrivoSyncManager reads and writes. Every list call
 * needs a linked account; the token lives in the settings store's DataStore.
 */
package app.ixrivo.sync

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.flow.ConfigKeys
import app.flow.dataStore
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

class AuthApi(private val service: Service, private val prefs: ConfigKeys) {
    private val store get() = prefs.context.dataStore

    val token: Flow<String?> = store.data.map { it[TOKEN] }

    suspend fun isLoggedIn(): Boolean = !token.first().isNullOrBlank()

    private suspend fun bearer(): String = "Bearer ${token.first().orEmpty()}"

    suspend fun requestDeviceCode(): IxrivoDeviceCode = service.deviceCode()

    /** Asks once whether the user confirmed the code; stores the token and returns it when so. */
    suspend fun pollToken(deviceCode: String, userCode: String): String? {
        val answer = service.pollToken(mapOf("device_code" to deviceCode, "user_code" to userCode))
        val access = answer.accessToken?.takeIf { it.isNotBlank() } ?: return null
        store.edit { it[TOKEN] = access }
        return access
    }

    /** The signed-in user, read after pollToken has stored a token. */
    suspend fun completeAuth(): IxrivoUser = service.me(bearer())

    suspend fun logout() {
        store.edit { it.remove(TOKEN) }
    }

    suspend fun fetchAllItems(): List<IxrivoListItem> = service.list(bearer())

    suspend fun updateStatus(key: String, status: String) {
        service.setStatus(bearer(), mapOf("key" to key, "status" to status))
    }

    suspend fun addToPlanToWatch(tmdbId: String, type: String) {
        service.setStatus(bearer(), mapOf("key" to "${type}_$tmdbId", "status" to "plantowatch"))
    }

    suspend fun markWatched(tmdbId: String, type: String, season: Int?, episode: Int?) {
        service.markWatched(bearer(), mapOf("tmdb_id" to tmdbId, "type" to type, "season" to season, "episode" to episode))
    }

    /** markWatched under the name MultiTaskLambda's case 5 calls. */
    suspend fun a(tmdbId: String, type: String, season: Int?, episode: Int?) = markWatched(tmdbId, type, season, episode)

    suspend fun addToWatchlist(tmdbId: Int, type: String) {
        service.addToWatchlist(bearer(), mapOf("tmdb_id" to tmdbId, "type" to type))
    }

    suspend fun removeFromWatchlist(tmdbId: Int, type: String) {
        service.removeFromWatchlist(bearer(), mapOf("tmdb_id" to tmdbId, "type" to type))
    }

    /** Ixrivo's web API (https://ixrivo.com/api/), as a Retrofit interface. */
    interface Service {
        @POST("auth/device/code")
        suspend fun deviceCode(): IxrivoDeviceCode

        @POST("auth/device/token")
        suspend fun pollToken(@Body body: Map<String, String>): IxrivoToken

        @GET("me")
        suspend fun me(@Header("Authorization") authorization: String): IxrivoUser

        @GET("list")
        suspend fun list(@Header("Authorization") authorization: String): List<IxrivoListItem>

        @POST("list/status")
        suspend fun setStatus(@Header("Authorization") authorization: String, @Body body: Map<String, String>): Unit

        @POST("list/watched")
        suspend fun markWatched(@Header("Authorization") authorization: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Unit

        @POST("watchlist/add")
        suspend fun addToWatchlist(@Header("Authorization") authorization: String, @Body body: Map<String, @JvmSuppressWildcards Any>): Unit

        @POST("watchlist/remove")
        suspend fun removeFromWatchlist(@Header("Authorization") authorization: String, @Body body: Map<String, @JvmSuppressWildcards Any>): Unit
    }

    companion object {
        const val BASE_URL = "https://ixrivo.com/api/"
        val TOKEN = stringPreferencesKey("ixrivo_token")
    }
}

data class IxrivoToken(@SerializedName("access_token") val accessToken: String? = null)

data class IxrivoDeviceCode(
    @SerializedName("device_code") val deviceCode: String = "",
    @SerializedName("user_code") val userCode: String = "",
    @SerializedName("verification_url") val verificationUrl: String = "",
    val interval: Int = 0,
    @SerializedName("expires_in") val expiresIn: Int = 0,
)

/** The signed-in account as Ixrivo's me call answers it: the user and the account's dates. */
data class IxrivoUser(val user: IxrivoProfile? = null, val account: IxrivoAccount? = null)

data class IxrivoProfile(val id: String? = null, val name: String? = null, val vip: Boolean? = null)

data class IxrivoAccount(@SerializedName("joined_at") val joinedAt: String? = null)

data class IxrivoIds(val tmdb: String? = null)

data class IxrivoTitle(val title: String? = null, val ids: IxrivoIds? = null)

/** One entry of the user's Ixrivo list: a movie, show or anime with its list status. */
data class IxrivoListItem(
    val movie: IxrivoTitle? = null,
    val show: IxrivoTitle? = null,
    val anime: IxrivoTitle? = null,
    val status: String? = null,
) {
    /** The status as a key: lower case without spaces or dashes, so "Plan to Watch" is "plantowatch". */
    fun getStatusKey(): String = status.orEmpty().lowercase().replace(" ", "").replace("-", "").replace("_", "")
}
