/*
 * Stands for SubDL (subtitles for the player's search, androidx.lifecycle.j0_2's searchSubtitles):
 * api.subdl.com's /api/v1/subtitles answers, for a request with an api_key, the subtitles of
 * stubs/stubserver/data/subtitles.json that match its imdb_id (else film_name, in the title), type,
 * season_number, episode_number and languages (a comma list), at most subs_per_page of them, each
 * with the address of its ZIP; no key gives {"status": false}. dl.subdl.com's /subtitle/N.zip is a
 * ZIP of the media stub's clip.srt; any other path is 404. Serve it with SubdlServer.serveAll().
 */
package stubserver

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.URLDecoder
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

class SubdlServer(data: File = File("stubs/stubserver/data/subtitles.json")) : HttpHandler {
    private val gson = Gson()
    private val subtitles: List<JsonObject> = gson.fromJson(data.readText(), JsonArray::class.java).map { it.asJsonObject }

    override fun handle(exchange: HttpExchange) {
        exchange.use {
            val path = exchange.requestURI.path
            val n = path.removePrefix("/subtitle/").removeSuffix(".zip").toIntOrNull()
            val (type, bytes) = when {
                path == "/api/v1/subtitles" -> "application/json" to gson.toJson(search(query(exchange))).toByteArray()
                path.startsWith("/subtitle/") && n != null && n in subtitles.indices -> "application/zip" to zip()
                else -> null to null
            }
            if (bytes == null) {
                exchange.sendResponseHeaders(404, -1)
                return
            }
            exchange.responseHeaders.set("Content-Type", type)
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.write(bytes)
        }
    }

    private fun query(exchange: HttpExchange): Map<String, String> =
        exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

    private fun search(q: Map<String, String>): JsonObject {
        if (q["api_key"].isNullOrBlank()) return JsonObject().apply { addProperty("status", false); addProperty("error", "API key is required") }
        val languages = q["languages"]?.uppercase()?.split(',')?.filter { it.isNotBlank() }
        val found = subtitles.withIndex().filter { (_, s) ->
            (q["imdb_id"]?.let { s.get("imdb_id").asString == it } ?: q["film_name"]?.let { s.get("name").asString.contains(it, ignoreCase = true) } ?: false) &&
                (q["type"] == null || s.get("type").asString == q["type"]) &&
                (q["season_number"] == null || s.get("season")?.asInt?.toString() == q["season_number"]) &&
                (q["episode_number"] == null || s.get("episode")?.asInt?.toString() == q["episode_number"]) &&
                (languages == null || s.get("language").asString in languages)
        }.take(q["subs_per_page"]?.toIntOrNull() ?: 10)
        return JsonObject().apply {
            addProperty("status", true)
            add("subtitles", JsonArray().apply {
                for ((i, s) in found) add(s.deepCopy().apply { addProperty("url", "/subtitle/$i.zip") })
            })
        }
    }

    private fun zip(): ByteArray = ByteArrayOutputStream().also { out ->
        ZipOutputStream(out).use { it.putNextEntry(ZipEntry("clip.srt")); it.write(File("stubs/stubserver/media/clip.srt").readBytes()); it.closeEntry() }
    }.toByteArray()

    companion object {
        fun serveAll() = SubdlServer().let { StubServer.serve("api.subdl.com", it); StubServer.serve("dl.subdl.com", it) }
    }
}
