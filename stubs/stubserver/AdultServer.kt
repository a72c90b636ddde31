/*
 * Stands for the adult catalogue's web API v2 (https://www.eporner.com/api/v2/) over the small
 * catalogue in stubs/stubserver/data/adult.json: video/search/ finds the videos whose title and
 * keywords hold every word of the query ("all" for every video), sorts them by the order asked
 * (top-weekly and most-popular by views, top-rated by rating, latest by date, longest, shortest)
 * and pages them by per_page; video/id/ gives one video, a 404 for an unknown one. Thumbnails are
 * small solid images under /thumbs/. Serve it with AdultServer.serveAll(); failNext makes the next
 * answers to a path 500s.
 */
package stubserver

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler
import java.io.File
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

class AdultServer(file: File = File("stubs/stubserver/data/adult.json")) : HttpHandler {
    private val gson = Gson()
    private val videos = gson.fromJson(file.readText(), JsonObject::class.java).getAsJsonArray("videos").map { it.asJsonObject }
    private val failures = ConcurrentHashMap<String, AtomicInteger>()

    /** The next times requests whose path starts with prefix (after /api/v2/) fail with a 500. */
    fun failNext(prefix: String, times: Int = 1) {
        failures[prefix] = AtomicInteger(times)
    }

    override fun handle(exchange: HttpExchange) {
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val rest = exchange.requestURI.path.removePrefix("/api/v2/").trim('/')
        val failing = failures.entries.any { (prefix, left) -> rest.startsWith(prefix) && left.getAndUpdate { maxOf(0, it - 1) } > 0 }
        val body = if (failing) null else answer(rest, query)
        val status = if (failing) 500 else if (body == null) 404 else 200
        val bytes = gson.toJson(body ?: emptyList<Any>()).toByteArray()
        exchange.responseHeaders.set("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun answer(path: String, q: Map<String, String>): Any? = when (path) {
        "video/search" -> {
            val words = q["query"].orEmpty().lowercase().split(' ').filter { it.isNotBlank() && it != "all" }
            val found = videos.filter { v ->
                val text = (v.get("title").asString + " " + v.get("keywords").asString).lowercase()
                words.all { it in text }
            }
            val sorted = when (q["order"]) {
                "latest" -> found.sortedByDescending { it.get("added").asString }
                "top-rated" -> found.sortedByDescending { it.get("rate").asString.toDouble() }
                "longest" -> found.sortedByDescending { it.get("length_sec").asInt }
                "shortest" -> found.sortedBy { it.get("length_sec").asInt }
                else -> found.sortedByDescending { it.get("views").asLong }
            }
            val perPage = (q["per_page"]?.toIntOrNull() ?: 30).coerceIn(1, 1000)
            val page = (q["page"]?.toIntOrNull() ?: 1).coerceAtLeast(1)
            val items = sorted.drop((page - 1) * perPage).take(perPage)
            mapOf(
                "count" to items.size, "start" to (page - 1) * perPage, "per_page" to perPage, "page" to page,
                "total_count" to sorted.size, "total_pages" to (sorted.size + perPage - 1) / perPage, "videos" to items.map(::video),
            )
        }
        "video/id" -> videos.firstOrNull { it.get("id").asString == q["id"] }?.let(::video)
        else -> null
    }

    private fun video(v: JsonObject): Map<String, Any> {
        val id = v.get("id").asString
        val seconds = v.get("length_sec").asInt
        return mapOf(
            "id" to id, "title" to v.get("title").asString, "keywords" to v.get("keywords").asString,
            "views" to v.get("views").asLong, "rate" to v.get("rate").asString, "url" to "https://www.eporner.com/video-$id/",
            "added" to v.get("added").asString, "length_sec" to seconds, "length_min" to "%d:%02d".format(seconds / 60, seconds % 60),
            "embed" to "https://www.eporner.com/embed/$id/",
            "default_thumb" to mapOf("size" to "big", "width" to 640, "height" to 360, "src" to "https://www.eporner.com/thumbs/$id.jpg"),
            "thumbs" to listOf(mapOf("size" to "big", "width" to 640, "height" to 360, "src" to "https://www.eporner.com/thumbs/$id.jpg")),
        )
    }

    companion object {
        /** Serves the API and the thumbnails on www.eporner.com; gives the server back. */
        fun serveAll(server: AdultServer = AdultServer()): AdultServer {
            StubServer.serve("www.eporner.com", server, "/api/v2/")
            StubServer.serve("www.eporner.com", TmdbServer.Images(), "/thumbs/")
            return server
        }
    }
}
