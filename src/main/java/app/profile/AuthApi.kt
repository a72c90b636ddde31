/*
 * The account service (https://service.example) that online profiles sign in to: login and
 * register post a JSON body and answer a token with the account's user; me answers the user of a
 * bearer token, or 401 when the token is no longer valid.
 */
package app.profile

import app.network.ApiResponse
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface AuthApi {
    @POST("login.php")
    suspend fun login(@Body body: Map<String, @JvmSuppressWildcards Any>): ApiResponse<LoginResponse>

    @POST("register.php")
    suspend fun register(@Body body: Map<String, @JvmSuppressWildcards Any>): ApiResponse<LoginResponse>

    @GET("me.php")
    suspend fun me(@Header("Authorization") bearer: String): ApiResponse<LoginResponse>

    companion object {
        const val BASE_URL = "https://service.example/"

        @JvmStatic
        fun create(client: OkHttpClient): AuthApi = Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(ApiResponse.Factory)
            .build()
            .create(AuthApi::class.java)
    }
}
