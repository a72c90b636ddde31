/*
 * Stands for the NTV site (ntv.cx) and the match image proxy (streamed.pk) over LiveTvData: the
 * channels of a source (under "channels"), the matches of a player server sorted by start, the
 * sources with their channel counts and the player servers, the channel-embed call (a channel
 * found by id or name on the asked source), each channel's and match's embed page naming its HLS
 * playlist, and each one's own playlist (404 for an unknown id); streamed.pk answers the streams of a
 * match on the match's stream source (its stream API) and,
 * as the image proxy, a small PNG. Serve it with NtvServer.serveAll().
 */
package stubserver

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler

class NtvServer : HttpHandler {
    private val gson = Gson()

    override fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val query = IptvServer.params(exchange.requestURI.rawQuery)
        when {
            path == "/api/channels" -> json(exchange, 200, mapOf("channels" to LiveTvData.channels.filter { it.source == query["source"] }.map {
                mapOf("id" to it.id, "name" to it.name, "url" to "https://ntv.cx/embed/${it.id}", "source" to it.source, "category" to "${it.country} - ${it.group}")
            }))
            path == "/api/matches" -> json(exchange, 200, matches(query["server"]))
            path == "/api/servers" -> json(exchange, 200, mapOf(
                "sourceCounts" to LiveTvData.sources.map { s -> mapOf("source" to s, "channelCount" to LiveTvData.channels.count { it.source == s }) },
                "siteServers" to LiveTvData.servers.map { (id, name, active) -> mapOf("id" to id, "name" to name, "active" to active) },
            ))
            path == "/api/channel-embed" -> {
                val channel = LiveTvData.channels.firstOrNull {
                    it.source == query["server"] && (it.id == query["id"] || it.name.equals(query["name"], ignoreCase = true))
                }
                json(exchange, 200, if (channel == null) mapOf("success" to false) else mapOf("success" to true, "embedUrl" to "/embed/${channel.id}"))
            }
            path.startsWith("/embed/") -> {
                val id = path.removePrefix("/embed/")
                if (LiveTvData.channels.none { it.id == id } && LiveTvData.matches.none { it.id == id }) return json(exchange, 404, mapOf("error" to "Not found"))
                IptvServer.send(exchange, 200, "text/html", "<html><body><script>var player = {source: \"https:\\/\\/ntv.cx\\/hls\\/$id\\/index.m3u8\"};</script></body></html>")
            }
            path.startsWith("/hls/") && path.endsWith("/index.m3u8") -> {
                val id = path.removePrefix("/hls/").removeSuffix("/index.m3u8")
                val name = LiveTvData.channels.firstOrNull { it.id == id }?.name ?: LiveTvData.matches.firstOrNull { it.id == id }?.title
                    ?: return json(exchange, 404, mapOf("error" to "Not found"))
                IptvServer.send(exchange, 200, "application/vnd.apple.mpegurl", IptvServer.HLS.replace("#EXTINF:3.0,", "#EXTINF:3.0,$name"))
            }
            path.startsWith("/api/stream/") -> {
                // streamed.pk's streams of a match on its own stream source, one a language.
                val (source, id) = path.removePrefix("/api/stream/").split('/').let { it.getOrNull(0) to it.getOrNull(1) }
                val match = LiveTvData.matches.firstOrNull { it.id == id && it.source == source } ?: return json(exchange, 404, mapOf("error" to "Not found"))
                json(exchange, 200, match.languages.mapIndexed { i, language ->
                    mapOf("id" to match.id, "streamNo" to i + 1, "language" to language, "hd" to true,
                        "embedUrl" to "https://ntv.cx/embed/${match.id}", "source" to source)
                })
            }
            path.startsWith("/api/images/proxy/") -> {
                exchange.responseHeaders.set("Content-Type", "image/png")
                exchange.sendResponseHeaders(200, PNG.size.toLong())
                exchange.responseBody.use { it.write(PNG) }
            }
            else -> json(exchange, 404, mapOf("error" to "Not found"))
        }
    }

    private fun matches(server: String?): List<Map<String, Any?>> {
        val now = System.currentTimeMillis()
        return LiveTvData.matches.filter { it.server == server }.sortedBy { it.startsInMinutes }.map { m ->
            mapOf("id" to m.id, "title" to m.title, "category" to m.category, "source" to m.source, "date" to now + m.startsInMinutes * 60_000L,
                "poster" to "/api/images/proxy/${m.id}.png", "teams" to mapOf("home" to mapOf("name" to m.home), "away" to mapOf("name" to m.away)),
                "streams" to listOf(mapOf("url" to "https://ntv.cx/hls/${m.id}/index.m3u8", "embedUrl" to "https://ntv.cx/embed/${m.id}", "number" to 1, "language" to "English")))
        }
    }

    private fun json(exchange: HttpExchange, status: Int, body: Any) = IptvServer.send(exchange, status, "application/json", gson.toJson(body))

    companion object {
        /** A 1x1 grey PNG. */
        private val PNG = java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGNoAAAAggCBd81ytgAAAABJRU5ErkJggg==")

        fun serveAll(): NtvServer = NtvServer().also {
            StubServer.serve("ntv.cx", it)
            StubServer.serve("streamed.pk", it)
        }
    }
}
