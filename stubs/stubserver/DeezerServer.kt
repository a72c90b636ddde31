/*
 * Stands for the public music API at https://api.deezer.com (app/data/stream/DeezerMusic). It
 * answers from a small catalogue (stubs/stubserver/deezer/catalogue.json: genres, artists, albums
 * with their tracks), read afresh on each request, in the API's JSON shapes:
 * - genre: the genres, "All" (id 0) first;
 * - chart/<genre>/albums|tracks|artists: the genre's albums, their tracks or their artists (0: all);
 * - search/album|artist|track?q: the items whose title or name holds q, by title;
 * - album/<id>, album/<id>/tracks, artist/<id>, artist/<id>/top, artist/<id>/albums, track/<id>;
 * - images/...: the placeholder picture that every cover and portrait is.
 * Lists are paged by index and limit (25 when not given) and carry total, and next while more
 * follow. An unknown item is a 404; while down is set every request is a 503, as a host that is
 * out of service answers. Serve it with StubServer.serve("api.deezer.com", DeezerServer()).
 */
package stubserver

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler
import java.io.File
import java.net.URLDecoder

class DeezerServer(private val data: File = File(System.getProperty("stub.deezer", "stubs/stubserver/deezer"))) : HttpHandler {
    @Volatile var down = false
    private val gson = Gson()

    private class Catalogue(json: JsonObject) {
        val genres = json["genres"].asJsonArray.map { it.asJsonObject }
        val artists = json["artists"].asJsonArray.map { it.asJsonObject }
        val albums = json["albums"].asJsonArray.map { it.asJsonObject }
        fun artist(id: String) = artists.firstOrNull { it["id"].asString == id }
        fun album(id: String) = albums.firstOrNull { it["id"].asString == id }
        fun tracks(album: JsonObject) = album["tracks"].asJsonArray.map { it.asJsonObject }
        fun allTracks() = albums.flatMap { album -> tracks(album).map { album to it } }
    }

    override fun handle(exchange: HttpExchange) {
        val (status, body) = try {
            val path = exchange.requestURI.rawPath.trim('/').split('/').map { URLDecoder.decode(it, "UTF-8") }
            val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
                .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
            when {
                down -> 503 to error("Service unavailable")
                path.first() == "images" -> return send(exchange, 200, File(data, "cover.png").readBytes(), "image/png")
                else -> answer(Catalogue(gson.fromJson(File(data, "catalogue.json").readText(), JsonObject::class.java)), path, query)
            }
        } catch (_: Exception) {
            400 to error("Bad request")
        }
        send(exchange, status, gson.toJson(body).toByteArray(), "application/json")
    }

    private fun answer(c: Catalogue, path: List<String>, query: Map<String, String>): Pair<Int, Any> {
        val id = path.getOrNull(1).orEmpty()
        val missing = 404 to error("No data")
        return when (path[0]) {
            "genre" -> 200 to mapOf("data" to listOf(mapOf("id" to 0, "name" to "All", "picture" to image("genre", "0"))) +
                c.genres.map { mapOf("id" to it["id"].asInt, "name" to it["name"].asString, "picture" to image("genre", it["id"].asString)) })
            "chart" -> {
                val albums = c.albums.filter { id == "0" || it["genre"].asString == id }
                200 to when (path.getOrNull(2)) {
                    "tracks" -> page(albums.flatMap { album -> c.tracks(album).map { track(c, album, it) } }, query)
                    "artists" -> page(albums.map { it["artist"].asString }.distinct().mapNotNull { c.artist(it) }.map(::artist), query)
                    else -> page(albums.map { album(c, it) }, query)
                }
            }
            "search" -> {
                val q = query["q"].orEmpty().trim()
                fun matches(name: String) = q.isNotEmpty() && name.contains(q, ignoreCase = true)
                200 to when (id) {
                    "album" -> page(c.albums.filter { matches(it["title"].asString) }.sortedBy { it["title"].asString }.map { album(c, it) }, query)
                    "artist" -> page(c.artists.filter { matches(it["name"].asString) }.sortedBy { it["name"].asString }.map(::artist), query)
                    else -> page(c.allTracks().filter { matches(it.second["title"].asString) }.sortedBy { it.second["title"].asString }
                        .map { track(c, it.first, it.second) }, query)
                }
            }
            "album" -> {
                val album = c.album(id) ?: return missing
                val tracks = c.tracks(album).map { track(c, album, it) }
                200 to if (path.getOrNull(2) == "tracks") page(tracks, query)
                else album(c, album) + mapOf("tracks" to mapOf("data" to tracks),
                    "genres" to mapOf("data" to c.genres.filter { it["id"].asString == album["genre"].asString }))
            }
            "artist" -> {
                val artist = c.artist(id) ?: return missing
                val albums = c.albums.filter { it["artist"].asString == id }
                200 to when (path.getOrNull(2)) {
                    "top" -> page(albums.flatMap { album -> c.tracks(album).map { track(c, album, it) } }, query)
                    "albums" -> page(albums.map { album(c, it) }, query)
                    else -> artist(artist) + mapOf("nb_album" to albums.size)
                }
            }
            "track" -> c.allTracks().firstOrNull { it.second["id"].asString == id }?.let { 200 to track(c, it.first, it.second) } ?: missing
            else -> missing
        }
    }

    private fun page(items: List<Map<String, Any?>>, query: Map<String, String>): Map<String, Any?> {
        val index = query["index"]?.toIntOrNull()?.coerceAtLeast(0) ?: 0
        val limit = query["limit"]?.toIntOrNull()?.coerceAtLeast(1) ?: 25
        val next = if (index + limit < items.size) "https://api.deezer.com/next?index=${index + limit}" else null
        return mapOf("data" to items.drop(index).take(limit), "total" to items.size, "next" to next)
    }

    private fun artist(a: JsonObject) = mapOf("id" to a["id"].asInt, "name" to a["name"].asString,
        "picture_medium" to image("artist", a["id"].asString), "picture_big" to image("artist", a["id"].asString), "type" to "artist")

    private fun album(c: Catalogue, a: JsonObject) = mapOf("id" to a["id"].asInt, "title" to a["title"].asString,
        "cover_medium" to image("album", a["id"].asString), "cover_big" to image("album", a["id"].asString),
        "release_date" to a["release_date"].asString, "genre_id" to a["genre"].asInt, "nb_tracks" to c.tracks(a).size,
        "artist" to c.artist(a["artist"].asString)?.let(::artist), "type" to "album")

    private fun track(c: Catalogue, album: JsonObject, t: JsonObject) = mapOf("id" to t["id"].asLong, "title" to t["title"].asString,
        "duration" to t["duration"].asInt, "preview" to t["preview"].asString, "artist" to c.artist(album["artist"].asString)?.let(::artist),
        "album" to mapOf("id" to album["id"].asInt, "title" to album["title"].asString, "cover_medium" to image("album", album["id"].asString)),
        "type" to "track")

    private fun image(kind: String, id: String) = "https://api.deezer.com/images/$kind/$id.png"

    private fun send(exchange: HttpExchange, status: Int, bytes: ByteArray, type: String) {
        exchange.responseHeaders.set("Content-Type", type)
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun error(message: String) = mapOf("error" to mapOf("message" to message))
}
