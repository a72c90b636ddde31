/*
 * Stands for the anime scraper's web API (https://service.example/api/) over the small catalogue
 * in stubs/stubserver/data/anime.json: the genres, a genre's anime of one type paged (PAGE_SIZE a
 * page), a search by name paged, an anime's detail (anime/{id}), its episodes (made from its
 * count, with the titles the data gives) and an episode's servers. Every answer is the scraper's
 * envelope {success, data}; an unknown anime or path is a 404 with success false. Posters are
 * small solid images under /anime-posters/. Serve it with AnimeServer.serveAll(); failNext makes
 * the next answers to a path 500s.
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

class AnimeServer(file: File = File("stubs/stubserver/data/anime.json")) : HttpHandler {
    private val gson = Gson()
    private val data = gson.fromJson(file.readText(), JsonObject::class.java)
    private val genres = data.getAsJsonArray("genres").map { it.asString }
    private val anime = data.getAsJsonArray("anime").map { it.asJsonObject }
    private val failures = ConcurrentHashMap<String, AtomicInteger>()

    /** The next times requests whose path starts with prefix (after /api/) fail with a 500. */
    fun failNext(prefix: String, times: Int = 1) {
        failures[prefix] = AtomicInteger(times)
    }

    override fun handle(exchange: HttpExchange) {
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val rest = exchange.requestURI.path.removePrefix("/api/").trim('/')
        val failing = failures.entries.any { (prefix, left) -> rest.startsWith(prefix) && left.getAndUpdate { maxOf(0, it - 1) } > 0 }
        val body = if (failing) null else runCatching { answer(rest.split('/'), query) }.getOrNull()
        val status = if (failing) 500 else if (body == null) 404 else 200
        val bytes = gson.toJson(mapOf("success" to (body != null), "data" to body)).toByteArray()
        exchange.responseHeaders.set("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun slug(text: String) = text.lowercase().replace(' ', '-')

    private fun answer(path: List<String>, q: Map<String, String>): Any? {
        val page = q["page"]?.toIntOrNull() ?: 1
        return when {
            path == listOf("genres") -> genres
            path.size == 2 && path[0] == "genre" -> {
                val type = q["type"].orEmpty()
                val found = anime.filter { a -> a.getAsJsonArray("genres").any { slug(it.asString) == path[1] } }
                    .filter { type.isEmpty() || it.get("type").asString.equals(type, ignoreCase = true) }
                val (items, pages) = paged(found, page)
                mapOf("animes" to items.map(::summary), "totalPages" to pages)
            }
            path == listOf("search") -> {
                val text = q["q"].orEmpty().trim().lowercase()
                val found = anime.filter { text.isNotEmpty() && (it.get("name").asString + " " + it.get("jname").asString).lowercase().contains(text) }
                val (items, pages) = paged(found, page)
                mapOf("items" to items.map(::summary), "page" to page, "hasNextPage" to (page < pages))
            }
            path.size == 2 && path[0] == "anime" -> find(path[1])?.let { mapOf("anime" to mapOf("info" to info(it), "moreInfo" to moreInfo(it))) }
            path.size == 3 && path[0] == "anime" && path[2] == "episodes" -> find(path[1])?.let { a ->
                val episodes = episodes(a)
                mapOf("totalEpisodes" to episodes.size, "episodes" to episodes)
            }
            path == listOf("episode", "servers") -> {
                val episodeId = q["animeEpisodeId"].orEmpty()
                val a = find(episodeId.substringBefore('?')) ?: return null
                val number = episodes(a).firstOrNull { it["episodeId"] == episodeId }?.get("number") ?: return null
                val servers = listOf(mapOf("serverName" to "hd-1", "serverId" to 4), mapOf("serverName" to "t-cloud", "serverId" to 1))
                mapOf("episodeId" to episodeId, "episodeNo" to number, "sub" to servers,
                    "dub" to if (a.get("dub").asInt >= number as Int) servers else emptyList(), "raw" to emptyList<Any>())
            }
            else -> null
        }
    }

    private fun find(id: String) = anime.firstOrNull { it.get("id").asString == id }

    private fun <T> paged(all: List<T>, page: Int): Pair<List<T>, Int> =
        all.drop((page - 1) * PAGE_SIZE).take(PAGE_SIZE) to maxOf(1, (all.size + PAGE_SIZE - 1) / PAGE_SIZE)

    private fun poster(a: JsonObject) = "https://service.example/anime-posters/${a.get("id").asString}.jpg"

    private fun summary(a: JsonObject) = mapOf(
        "id" to a.get("id").asString, "name" to a.get("name").asString, "jname" to a.get("jname").asString,
        "poster" to poster(a), "type" to a.get("type").asString, "episodes" to a.get("sub").asInt,
    )

    private fun info(a: JsonObject) = mapOf(
        "id" to a.get("id").asString, "name" to a.get("name").asString, "poster" to poster(a),
        "description" to a.get("description").asString,
        "stats" to mapOf(
            "rating" to a.get("rating").asString, "quality" to a.get("quality").asString, "type" to a.get("type").asString,
            "duration" to a.get("duration").asString, "episodes" to mapOf("sub" to a.get("sub").asInt, "dub" to a.get("dub").asInt),
        ),
    )

    private fun moreInfo(a: JsonObject) = mapOf(
        "malscore" to a.get("malscore").asString, "genres" to a.getAsJsonArray("genres").map { it.asString },
        "aired" to a.get("aired").asString, "status" to a.get("status").asString,
    )

    /** The episodes of an anime: as many as it has subtitled, ids "<anime>?ep=<n>", titles from the data or "Episode n". */
    private fun episodes(a: JsonObject): List<Map<String, Any>> {
        val titles = a.getAsJsonArray("titles")?.map { it.asString }.orEmpty()
        val id = a.get("id").asString
        return (1..a.get("sub").asInt).map { n -> mapOf("title" to (titles.getOrNull(n - 1) ?: "Episode $n"), "episodeId" to "$id?ep=$n", "number" to n) }
    }

    companion object {
        const val PAGE_SIZE = 6

        /** Serves the scraper's paths and the posters on service.example; gives the server back. */
        fun serveAll(server: AnimeServer = AnimeServer()): AnimeServer {
            listOf("/api/anime/", "/api/genres", "/api/genre/", "/api/search", "/api/episode/").forEach { StubServer.serve("service.example", server, it) }
            StubServer.serve("service.example", TmdbServer.Images(), "/anime-posters/")
            return server
        }
    }
}
