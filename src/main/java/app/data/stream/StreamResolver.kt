/*
 * Turns a YouTube watch-page URL into a playable stream: the page's HLS manifest when it has one,
 * else the first progressive format's URL. Gives null when the page can't be read or names no
 * stream.
 */
package app.data.stream

import com.app.mlounge.data.remote.model.MusicStreamResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

class StreamResolver(private val client: OkHttpClient) {
    suspend fun resolve(videoId: String, sourceName: String, high: Boolean): MusicStreamResult? = withContext(Dispatchers.IO) {
        val request = Request.Builder().url(videoId).header("User-Agent", USER_AGENT).build()
        val page = client.newCall(request).execute().use { if (it.isSuccessful) it.body.string() else null } ?: return@withContext null
        HLS.find(page)?.let { return@withContext MusicStreamResult(unescape(it.groupValues[1]), "hls") }
        FORMAT.find(page)?.let { return@withContext MusicStreamResult(unescape(it.groupValues[1]), "mp4") }
        null
    }

    private fun unescape(url: String) = url.replace("\\u0026", "&").replace("\\/", "/")

    private companion object {
        const val USER_AGENT = "Mozilla/5.0 (Linux; Android 14) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/126.0 Mobile Safari/537.36"
        val HLS = Regex("\"hlsManifestUrl\"\\s*:\\s*\"([^\"]+)\"")
        val FORMAT = Regex("\"formats\"\\s*:\\s*\\[\\s*\\{[^\\]]*?\"url\"\\s*:\\s*\"([^\"]+)\"")
    }
}
