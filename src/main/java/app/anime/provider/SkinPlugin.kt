/*
 * Keeps installed skins current. An installed skin file names the address it came from in its
 * "source" field; refreshSkin fetches that address again and, when the answer is a JSON skin,
 * writes it over the file. A skin without a source, a failed request or an answer that is not
 * JSON leaves the file as it was and gives false.
 */
package app.anime.provider

import android.content.Context
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import java.io.File

class SkinPlugin {
    fun refreshSkin(file: File, client: OkHttpClient, @Suppress("UNUSED_PARAMETER") context: Context): Boolean = try {
        val source = JSONObject(file.readText()).optString("source")
        if (source.isBlank()) {
            false
        } else {
            client.newCall(Request.Builder().url(source).build()).execute().use { response ->
                val body = response.body?.string()
                if (!response.isSuccessful || body == null) {
                    false
                } else {
                    JSONObject(body)
                    file.writeText(body)
                    true
                }
            }
        }
    } catch (_: Exception) {
        false
    }
}
