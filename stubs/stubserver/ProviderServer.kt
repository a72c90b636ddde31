/*
 * Stands for the stream providers' sites, over the titles of stubs/stubserver/data/providers.json
 * (two movies and one show's two episodes by TMDB id, each with the files of MediaServer that its
 * streams point at, https://media.example/<file>). Each host answers in the format its provider
 * parses:
 * - vidsrc.buzz (/pl/api.php) and videm.buzz (/api.php), the VidSrc-style API:
 *   ?id=<tmdb>&type=movie|tv[&season=&episode=] gives {"streams": [{url, quality, type}]};
 * - raw.githubusercontent.com, WatchOut's files: /Watchout2025/api/refs/heads/main/hls/movie/<id>
 *   is the stream URL as text, .../tv/<id>/S<season>.json the season's episodes {"<n>": url}.
 * A title or path it does not hold is 404. Serve them all with ProviderServer.serveAll().
 */
package stubserver

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler
import java.io.File
import java.net.URLDecoder

class ProviderServer(file: File = File("stubs/stubserver/data/providers.json")) : HttpHandler {
    private val gson = Gson()
    private val titles = gson.fromJson(file.readText(), JsonObject::class.java).getAsJsonArray("titles").map { it.asJsonObject }

    private fun files(type: String, id: String, season: Int? = null, episode: Int? = null) = titles.filter {
        it.get("type").asString == type && it.get("id").asString == id &&
            (season == null || it.get("season")?.asInt == season) && (episode == null || it.get("episode")?.asInt == episode)
    }.flatMap { title -> title.getAsJsonArray("files").map { it.asJsonObject } }

    private fun url(file: JsonObject) = "https://media.example/" + file.get("file").asString

    override fun handle(exchange: HttpExchange) {
        val q = exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val host = exchange.requestHeaders.getFirst("Host")?.substringBefore(':')
        val path = exchange.requestURI.path
        val (type, body) = when (host) {
            "raw.githubusercontent.com" -> watchOut(path.removePrefix("/Watchout2025/api/refs/heads/main/hls/").split('/'))
            else -> vidSrc(q)
        } ?: (null to null)
        exchange.use {
            if (body == null) {
                exchange.sendResponseHeaders(404, -1)
                return
            }
            val bytes = body.toByteArray()
            exchange.responseHeaders.set("Content-Type", type)
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.write(bytes)
        }
    }

    private fun vidSrc(q: Map<String, String>): Pair<String, String>? {
        val id = q["id"] ?: return null
        val found = if (q["type"] == "tv") files("tv", id, q["season"]?.toIntOrNull() ?: return null, q["episode"]?.toIntOrNull() ?: return null)
        else files("movie", id)
        if (found.isEmpty()) return null
        val streams = found.map { mapOf("url" to url(it), "quality" to it.get("quality").asString, "type" to if (url(it).endsWith(".m3u8")) "hls" else "mp4") }
        return "application/json" to gson.toJson(mapOf("streams" to streams))
    }

    private fun watchOut(path: List<String>): Pair<String, String>? = when {
        path.size == 2 && path[0] == "movie" -> files("movie", path[1]).firstOrNull()?.let { "text/plain" to url(it) }
        path.size == 3 && path[0] == "tv" -> {
            val season = Regex("^S(\\d+)\\.json$").find(path[2])?.groupValues?.get(1)?.toInt()
            val episodes = titles.filter { it.get("type").asString == "tv" && it.get("id").asString == path[1] && it.get("season")?.asInt == season }
                .associate { it.get("episode").asString to url(it.getAsJsonArray("files").first().asJsonObject) }
            if (season == null || episodes.isEmpty()) null else "application/json" to gson.toJson(episodes)
        }
        else -> null
    }

    companion object {
        /** The provider hosts this stub answers for. */
        val HOSTS = listOf("vidsrc.buzz", "videm.buzz", "raw.githubusercontent.com")

        fun serveAll(server: ProviderServer = ProviderServer()) = HOSTS.forEach { StubServer.serve(it, server) }
    }
}
