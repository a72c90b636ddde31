/*
 * The skin manifest that the settings' skin rows read: a JSON object whose "skins" array names
 * each skin's id, name, version and the address of its file. DEFAULT_URL is the placeholder the
 * manifest row offers. install saves a skin's file among the installed skins (SkinFiles) as
 * ID.json, naming the address it came from in "source" so that SkinPlugin can refresh it later;
 * delete removes an installed skin's file.
 */
package app.skin

import android.content.Context
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import java.io.File
import java.io.IOException

data class SkinEntry(val id: String, val name: String, val version: Int, val url: String)

object SkinManifest {
    const val DEFAULT_URL = "https://example.com/cinemahq/skins.json"

    private fun get(client: OkHttpClient, url: String): String =
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
            response.body?.string() ?: throw IOException("empty answer")
        }

    /** The manifest's skins; a blank url reads the placeholder manifest. */
    fun fetch(client: OkHttpClient, url: String?): List<SkinEntry> {
        val skins = JSONObject(get(client, url?.trim().takeUnless { it.isNullOrEmpty() } ?: DEFAULT_URL)).getJSONArray("skins")
        return (0 until skins.length()).map { i ->
            val skin = skins.getJSONObject(i)
            SkinEntry(skin.getString("id"), skin.optString("name", skin.getString("id")), skin.optInt("version"), skin.getString("url"))
        }
    }

    fun install(context: Context, client: OkHttpClient, skin: SkinEntry): File {
        val json = JSONObject(get(client, skin.url)).put("source", skin.url)
        val folder = File(context.filesDir, "skins").apply { mkdirs() }
        return File(folder, skin.id.replace(Regex("[^A-Za-z0-9_-]"), "_") + ".json").apply { writeText(json.toString()) }
    }

    fun delete(file: File): Boolean = file.delete()
}
