/*
 * Stands for the stream providers' sites, over the titles of stubs/stubserver/data/providers.json
 * (two movies, with their IMDb ids, and one show's two episodes by TMDB id, each with the files of MediaServer that its
 * streams point at, https://media.example/<file>). Each host answers in the format its provider
 * parses:
 * - vidsrc.buzz (/pl/api.php) and videm.buzz (/api.php), the VidSrc-style API:
 *   ?id=<tmdb>&type=movie|tv[&season=&episode=] gives {"streams": [{url, quality, type}]};
 * - raw.githubusercontent.com, WatchOut's files: /Watchout2025/api/refs/heads/main/hls/movie/<id>
 *   is the stream URL as text, .../tv/<id>/S<season>.json the season's episodes {"<n>": url};
 * - yastream.example and st.111477.xyz (under /config/<config>), the Stremio-style addons:
 *   /stream/movie/tmdb:<id>.json or /stream/series/tmdb:<id>:<season>:<episode>.json gives
 *   {"streams": [{name, url, behaviorHints.proxyHeaders.request}]} (another id, such as an IMDb
 *   one, is 404);
 * - lmscript.xyz: /v1/movies?filters[q]=<title> gives the movies whose title holds the words,
 *   {"items": [{title, tmdb_id, streams: {"<quality>": url}}]}.
 * - core.vidzee.wtf: /streams/languages/<movie/<id> | tv/<id>/<season>/<episode>> gives
 *   {"languages": ["English"]}; /streams/<same>?s=<server> gives {"url"} on server dcloud (the
 *   title's first file) and v4:English (its second), an encrypted {"c"} on tik.
 * - new.vidnest.fun, VidNest's servers: /<server>/movie/<id> or /<server>/tv/<id>/<season>/<episode>
 *   gives the title's first file as {"url"} on yflix, every file as {"streams"} on vidzee, the
 *   first file's path on a workers.dev host as {"status", "streams"} on onehd, and an encrypted
 *   envelope on rogflix; the workers.dev hosts serve MediaServer's files.
 * - anizone.to, AniZone's pages: /anime?search=<title> is a page whose script holds the shows whose
 *   title holds the words (items: JSON.parse('[{slug, main_title, title_list}]')), and
 *   /anime/<slug>/<episode> the episode's page whose player gets the first file
 *   (vidstackPlayer(JSON.parse('{"src"}'))).
 * - cinesrc.st (/embed/movie/<id>, /embed/tv/<id>?s=&e=) and vaplayer.ru (/embed/movie/<IMDb id>,
 *   /embed/tv/<id>/<season>/<episode>), the embed pages that CineSrc and
 *   VidApi load in a WebView: a page whose player script, poster and video name their URLs in src
 *   attributes, the video's being the title's master playlist on the same host,
 *   /hls/<the embed path>/master.m3u8, which lists each of the title's files as one quality
 *   (bandwidth and resolution by its quality label).
 * A title or path it does not hold is 404. Serve them all with ProviderServer.serveAll().
 */
package stubserver

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler
import java.io.File
import java.net.URLDecoder
import java.util.Base64

class ProviderServer(file: File = File("stubs/stubserver/data/providers.json")) : HttpHandler {
    private val gson = Gson()
    private val titles = gson.fromJson(file.readText(), JsonObject::class.java).getAsJsonArray("titles").map { it.asJsonObject }

    private fun files(type: String, id: String, season: Int? = null, episode: Int? = null) = titles.filter {
        it.get("type").asString == type && it.get("id").asString == id &&
            (season == null || it.get("season")?.asInt == season) && (episode == null || it.get("episode")?.asInt == episode)
    }.flatMap { title -> title.getAsJsonArray("files").map { it.asJsonObject } }

    private val media = MediaServer()

    private fun url(file: JsonObject) = "https://media.example/" + file.get("file").asString

    override fun handle(exchange: HttpExchange) {
        val q = exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val host = exchange.requestHeaders.getFirst("Host")?.substringBefore(':')
        val path = exchange.requestURI.path
        val (type, body) = when (host) {
            "raw.githubusercontent.com" -> watchOut(path.removePrefix("/Watchout2025/api/refs/heads/main/hls/").split('/'))
            "yastream.example", "st.111477.xyz" -> addon(host, path.replace(Regex("^/config/[^/]+"), ""))
            "core.vidzee.wtf" -> vidZee(path, q["s"])
            "new.vidnest.fun" -> vidNest(path)
            "anizone.to" -> aniZone(path, q["search"])
            in WORKERS -> return media.handle(exchange)
            "cinesrc.st", "vaplayer.ru" -> embed(host, path, q)
            "lmscript.xyz" -> if (path == "/v1/movies") lookMovie(q["filters[q]"].orEmpty()) else null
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

    private fun addon(host: String, path: String): Pair<String, String>? {
        val m = Regex("^/stream/(movie|series)/tmdb:(\\w+)(?::(\\d+):(\\d+))?\\.json$").find(path) ?: return null
        val (kind, id, season, episode) = m.destructured
        val found = if (kind == "series") files("tv", id, season.toIntOrNull() ?: return null, episode.toIntOrNull() ?: return null) else files("movie", id)
        if (found.isEmpty()) return null
        val headers = mapOf("proxyHeaders" to mapOf("request" to mapOf("Referer" to "https://$host/")))
        val streams = found.map { mapOf("name" to it.get("quality").asString, "url" to url(it), "behaviorHints" to headers) }
        return "application/json" to gson.toJson(mapOf("streams" to streams))
    }

    private fun vidZee(path: String, server: String?): Pair<String, String>? {
        val m = Regex("^/streams/(languages/)?(?:movie/(\\w+)|tv/(\\w+)/(\\d+)/(\\d+))$").find(path) ?: return null
        val (languages, movie, show, season, episode) = m.destructured
        val found = if (movie.isNotEmpty()) files("movie", movie) else files("tv", show, season.toInt(), episode.toInt())
        if (found.isEmpty()) return null
        val body = when {
            languages.isNotEmpty() -> mapOf("languages" to listOf("English"))
            server == "tik" -> mapOf("c" to Base64.getEncoder().encodeToString(url(found[0]).toByteArray().reversedArray()))
            else -> mapOf("url" to url(found.getOrNull(listOf("dcloud", "v4:English").indexOf(server)) ?: return null))
        }
        return "application/json" to gson.toJson(body)
    }

    private fun vidNest(path: String): Pair<String, String>? {
        val m = Regex("^/(\\w+)/(?:movie/(\\w+)|tv/(\\w+)/(\\d+)/(\\d+))$").find(path) ?: return null
        val (server, movie, show, season, episode) = m.destructured
        val found = if (movie.isNotEmpty()) files("movie", movie) else files("tv", show, season.toInt(), episode.toInt())
        if (found.isEmpty()) return null
        fun stream(file: JsonObject, url: String) = mapOf("url" to url, "type" to if (url.endsWith(".mp4")) "mp4" else "hls", "quality" to file.get("quality").asString, "language" to "original")
        val body = when (server) {
            "yflix" -> mapOf("url" to url(found[0]))
            "vidzee" -> mapOf("streams" to found.map { stream(it, url(it)) })
            "onehd" -> mapOf("status" to "success", "streams" to listOf(stream(found[0], "/" + found[0].get("file").asString)))
            "rogflix" -> mapOf("encrypted" to "true", "data" to Base64.getEncoder().encodeToString(url(found[0]).toByteArray().reversedArray()))
            else -> return null
        }
        return "application/json" to gson.toJson(body)
    }

    private fun aniZone(path: String, search: String?): Pair<String, String>? {
        val shows = titles.filter { it.get("type").asString == "tv" }.distinctBy { it.get("id").asString }
        fun slug(show: JsonObject) = show.get("title").asString.lowercase().replace(' ', '-')
        fun page(script: String) = "text/html" to "<html><body><script>$script</script></body></html>"
        fun literal(value: Any) = gson.toJson(value).replace("/", "\\/").replace("'", "\\u0027")
        if (path == "/anime" && search != null) {
            val found = shows.filter { it.get("title").asString.contains(search.trim(), ignoreCase = true) }
                .map { mapOf("slug" to slug(it), "main_title" to it.get("title").asString, "title_list" to mapOf("en" to it.get("title").asString)) }
            return page("window.app = { items: JSON.parse('${literal(found)}') };")
        }
        val m = Regex("^/anime/([\\w-]+)/(\\d+)$").find(path) ?: return null
        val show = shows.firstOrNull { slug(it) == m.groupValues[1] } ?: return null
        val episode = titles.firstOrNull { it.get("id") == show.get("id") && it.get("episode")?.asInt == m.groupValues[2].toInt() } ?: return null
        return page("vidstackPlayer(JSON.parse('${literal(mapOf("src" to url(episode.getAsJsonArray("files")[0].asJsonObject)))}'));")
    }

    private fun embed(host: String, path: String, q: Map<String, String>): Pair<String, String>? {
        val hls = path.startsWith("/hls/") && path.endsWith("/master.m3u8")
        val page = if (hls) path.removePrefix("/hls").removeSuffix("/master.m3u8") else path
        val m = Regex("^/embed/(?:movie/(\\w+)|tv/(\\w+)(?:/(\\d+)/(\\d+))?)$").find(page) ?: return null
        val (movie, show, s, e) = m.destructured
        val found = when {
            movie.isNotEmpty() && host == "vaplayer.ru" -> titles.filter { it.get("imdb")?.asString == movie }.flatMap { files("movie", it.get("id").asString) }
            movie.isNotEmpty() -> files("movie", movie)
            host == "cinesrc.st" -> files("tv", show, q["s"]?.toIntOrNull() ?: return null, q["e"]?.toIntOrNull() ?: return null)
            else -> files("tv", show, s.toIntOrNull() ?: return null, e.toIntOrNull() ?: return null)
        }
        if (found.isEmpty()) return null
        if (hls) {
            val variants = found.joinToString("") {
                val height = it.get("quality").asString.removeSuffix("p").toInt()
                "#EXT-X-STREAM-INF:BANDWIDTH=${height * 4000},RESOLUTION=${height * 16 / 9}x$height\n${url(it)}\n"
            }
            return "application/vnd.apple.mpegurl" to "#EXTM3U\n$variants"
        }
        val query = q.entries.joinToString("&") { "${it.key}=${it.value}" }.let { if (it.isEmpty()) "" else "?$it" }
        val master = "https://$host/hls$path/master.m3u8$query"
        return "text/html" to "<html><head><script src=\"https://$host/assets/player.js\"></script></head>" +
            "<body><img src=\"https://$host/assets/poster.png\"><video src=\"$master\"></video></body></html>"
    }

    private fun lookMovie(query: String): Pair<String, String> {
        val items = titles.filter { it.get("type").asString == "movie" && it.get("title")?.asString.orEmpty().contains(query.trim(), ignoreCase = true) }
            .map { title ->
                val streams = title.getAsJsonArray("files").associate { it.asJsonObject.get("quality").asString to url(it.asJsonObject) }
                mapOf("title" to title.get("title").asString, "tmdb_id" to title.get("id").asString, "streams" to streams)
            }
        return "application/json" to gson.toJson(mapOf("items" to items))
    }

    companion object {
        /** The provider hosts this stub answers for. */
        /** VidNest's stream hosts (its alfa server's), which serve MediaServer's files. */
        val WORKERS = listOf(
            "long-night-d802.streamed-5.workers.dev", "blue-bush-5977.streamed-7.workers.dev", "rapid-heart-03c8.streamed-4.workers.dev",
            "super-flower-9c85.streamed-2.workers.dev", "flat-sky-cf20.streamed-850.workers.dev", "vidrift-cf.streamed-8.workers.dev",
        )

        val HOSTS = listOf("vidsrc.buzz", "videm.buzz", "raw.githubusercontent.com", "yastream.example", "st.111477.xyz", "lmscript.xyz", "core.vidzee.wtf", "new.vidnest.fun", "anizone.to", "cinesrc.st", "vaplayer.ru") + WORKERS

        fun serveAll(server: ProviderServer = ProviderServer()) = HOSTS.forEach { StubServer.serve(it, server) }
    }
}
