/*
 * Downloads one game's ROM over HTTP with the repository's shared OkHttp client. It returns the
 * open body on success, or logs the status code and returns null.
 */
package app.anime.provider

import com.imsdk.core.common.util.Logger
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody

class RomDownloader(
    private val clientHolder: AnimeRepository,
    private val gameId: String,
    private val romFile: String,
) {
    fun download(): ResponseBody? {
        val client: OkHttpClient = clientHolder.client.value
        val request = Request.Builder()
            .url("https://rom-host.example/api/games/$gameId/rom/$romFile")
            .build()
        val response = client.newCall(request).execute()

        if (response.isSuccessful) {
            // The caller owns this open body and must close it.
            return response.body
        }

        // This failure path closes the response itself.
        response.close()
        Logger.error("ROM download failed: HTTP ${response.code}")

        return null
    }
}
