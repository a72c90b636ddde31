/*
 * Stands for the IPTV servers that live TV reads, over LiveTvData: the built-in M3U playlist
 * (iptv-org.github.io/iptv/index.m3u), the service's extra playlists (Pluto TV's channels grouped
 * "<country> - <group>", EarthCam's camera listing, games, trophy), programme guide and logo
 * manifests (service.example/api/playlists/, /api/epg, /api/logos/), the portals it lists for a
 * scan (/api/portals, as many as count asks) and an Xtream portal
 * (portal.example: player_api.php and the live streams), and EarthCam's camera pages
 * (www.earthcam.com/cams/<id>/, each naming its HLS playlist). Playlists can be narrowed by group and
 * country, the guide answers the ids asked, the portal checks its accounts and filters streams by
 * category; a provider without a logo manifest gets 404. requests records each path asked. A live
 * playlist's one segment is the media stub's (https://media.example/clip0.ts), so a channel plays.
 * Serve it with IptvServer.serveAll().
 */
package stubserver

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler
import java.net.URLDecoder
import java.util.concurrent.CopyOnWriteArrayList

class IptvServer : HttpHandler {
    val requests = CopyOnWriteArrayList<String>()
    private val gson = Gson()

    override fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        requests += path
        val query = params(exchange.requestURI.rawQuery)
        val logoPath = Regex("/api/logos/(?:([^/]+)/)?manifest.json").matchEntire(path)
        when {
            path == "/iptv/index.m3u" -> send(exchange, 200, "audio/x-mpegurl", playlist(
                LiveTvData.channels.filter { c -> query["group"].let { it == null || it == c.group } && query["country"].let { it == null || it == c.country } }))
            path == "/api/playlists/plutotv.m3u" -> send(exchange, 200, "audio/x-mpegurl", playlist(
                LiveTvData.channels.filter { c -> query["country"].let { it == null || it == c.country } }) { "${it.country} - ${it.group}" })
            path == "/api/playlists/earthcam.json" -> json(exchange, 200, LiveTvData.cameras
                .filter { c -> query["country"].let { it == null || it == c.country } }
                .map { mapOf("id" to it.id, "title" to it.title, "city" to it.city, "country" to it.country, "url" to "https://www.earthcam.com/cams/${it.id}/",
                    "thumbnail" to "https://service.example/logos/cams/${it.id}.jpg") })
            path == "/api/playlists/games.m3u" -> send(exchange, 200, "audio/x-mpegurl", playlist(LiveTvData.channels.filter { it.group == "Sports" }))
            path == "/api/playlists/trophy.m3u" -> send(exchange, 200, "audio/x-mpegurl", buildString {
                append("#EXTM3U\n")
                for (m in LiveTvData.matches) append("#EXTINF:-1 group-title=\"${m.category}\",${m.title}\nhttps://ntv.cx/hls/${m.id}/index.m3u8\n")
            })
            path == "/api/epg" -> json(exchange, 200, guide(query["ids"].orEmpty().split(',').toSet()))
            logoPath != null -> logos(exchange, logoPath.groupValues[1])
            path == "/api/portals" -> json(exchange, 200, LiveTvData.listedPortals.take(query["count"]?.toIntOrNull() ?: Int.MAX_VALUE)
                .map { (user, password) -> mapOf("host" to "https://portal.example", "username" to user, "password" to password) })
            path == "/player_api.php" -> portal(exchange, query)
            path.startsWith("/live/") && path.endsWith(".m3u8") -> send(exchange, 200, "application/vnd.apple.mpegurl", HLS)
            path.startsWith("/cams/") && LiveTvData.cameras.any { it.id == path.trim('/').substringAfter('/') } -> send(exchange, 200, "text/html",
                "<html><body><script>var cam = {stream: \"https:\\/\\/www.earthcam.com\\/live\\/${path.trim('/').substringAfter('/')}.m3u8\"};</script></body></html>")
            else -> json(exchange, 404, mapOf("error" to "Not found"))
        }
    }

    private fun playlist(channels: List<LiveTvData.Channel>, group: (LiveTvData.Channel) -> String = { it.group }) = buildString {
        append("#EXTM3U\n")
        for (c in channels) {
            append("#EXTINF:-1 tvg-id=\"${c.tvgId}\" tvg-logo=\"https://service.example/logos/${c.id}.png\" group-title=\"${group(c)}\",${c.name}\n")
            append("https://ntv.cx/hls/${c.id}/index.m3u8\n")
        }
    }

    /** Each asked channel's programme now (started 20 minutes ago, an hour long) and the next. */
    private fun guide(ids: Set<String>): List<Map<String, Any?>> {
        val start = System.currentTimeMillis() - 20 * 60_000L
        return LiveTvData.programmes.filterKeys { it in ids }.flatMap { (id, titles) ->
            titles.mapIndexed { i, title ->
                mapOf("channelId" to id, "title" to title, "description" to null, "category" to null,
                    "startTimeMs" to start + i * HOUR, "endTimeMs" to start + (i + 1) * HOUR)
            }
        }
    }

    private fun logos(exchange: HttpExchange, provider: String) {
        val logos = if (provider.isEmpty()) LiveTvData.logos else LiveTvData.providerLogos[provider]
            ?: return json(exchange, 404, mapOf("error" to "No manifest for $provider"))
        val items = logos.map { (channel, file) -> mapOf("channel" to channel, "file" to "https://service.example/logos/$file", "source" to "stub") }
        json(exchange, 200, mapOf("exportedAt" to "2026-01-01T00:00:00Z", "ok" to items.size, "total" to items.size, "items" to items))
    }

    /** Xtream's player_api: the account without an action, else its live categories or streams. */
    private fun portal(exchange: HttpExchange, query: Map<String, String>) {
        val account = LiveTvData.portals.firstOrNull { it.username == query["username"] && it.password == query["password"] }
            ?: return json(exchange, 200, mapOf("user_info" to mapOf("auth" to 0)))
        val categories = LiveTvData.channels.map { it.group }.distinct()
        when (query["action"]) {
            null -> json(exchange, 200, mapOf("user_info" to mapOf("auth" to 1, "username" to account.username, "status" to "Active",
                "exp_date" to account.expiry?.toString(), "active_cons" to "0", "max_connections" to account.maxConnections.toString())))
            "get_live_categories" -> json(exchange, 200, categories.mapIndexed { i, name -> mapOf("category_id" to "${i + 1}", "category_name" to name) })
            "get_live_streams" -> json(exchange, 200, LiveTvData.channels
                .filter { c -> query["category_id"].let { it == null || it == "${categories.indexOf(c.group) + 1}" } }
                .mapIndexed { i, c ->
                    mapOf("num" to i + 1, "name" to c.name, "stream_id" to c.id, "stream_icon" to "https://service.example/logos/${c.id}.png",
                        "epg_channel_id" to c.tvgId, "category_id" to "${categories.indexOf(c.group) + 1}", "category_name" to c.group)
                })
            else -> json(exchange, 400, mapOf("error" to "Unknown action"))
        }
    }

    private fun json(exchange: HttpExchange, status: Int, body: Any) = send(exchange, status, "application/json", gson.toJson(body))

    companion object {
        private const val HOUR = 60 * 60_000L
        const val HLS = "#EXTM3U\n#EXT-X-TARGETDURATION:3\n#EXTINF:3.0,\nhttps://media.example/clip0.ts\n"

        /** Serves the playlist, guide, logo and portal hosts, and gives the server. */
        fun serveAll(): IptvServer = IptvServer().also {
            StubServer.serve("iptv-org.github.io", it)
            StubServer.serve("service.example", it, "/api/playlists/")
            StubServer.serve("service.example", it, "/api/epg")
            StubServer.serve("service.example", it, "/api/logos/")
            StubServer.serve("service.example", it, "/api/portals")
            StubServer.serve("portal.example", it)
            StubServer.serve("www.earthcam.com", it)
        }

        fun params(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { '=' in it }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

        fun send(exchange: HttpExchange, status: Int, type: String, body: String) {
            val bytes = body.toByteArray()
            exchange.responseHeaders.set("Content-Type", type)
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
    }
}
