/*
 * Stands for the retro-game catalogue at https://rom-mirror.example/api/ and the ROM host at
 * https://rom-host.example/api/ (app/anime/provider/GamesApi and RomDownloader); both hosts get
 * this one stub. It serves the catalogue and ROM files of a data folder (stubs/stubserver/roms:
 * catalogue.json, one folder of ROMs a platform, cover.png), read afresh on each request:
 * - games/<platform>?page&limit&q&genre: the platform's games whose name holds q and whose genre is
 *   genre, by name, one page of limit (20 when not given) with the page count;
 * - games/<platform>/search?q&page: the same search, 20 a page;
 * - games/<platform>/status: whether the platform is flagged (none is);
 * - games/<platform>/stats: the platform's games by the day they were added, and the ROM downloads
 *   of each game since the server started;
 * - games/<platform>/<id>: one game's detail, with its ROM's size, its screenshots and the
 *   platforms it is on;
 * - games/<platform>/rom/<file>: a ROM's bytes, counted as a download;
 * - images/...: the placeholder picture that every cover and screenshot is.
 * An unknown platform, game or file is a 404. Serve it with
 * StubServer.serve("rom-mirror.example", RomServer()) and the same for rom-host.example.
 */
package stubserver

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler
import java.io.File
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap

class RomServer(private val data: File = File(System.getProperty("stub.roms", "stubs/stubserver/roms"))) : HttpHandler {
    private val gson = Gson()
    private val downloads = ConcurrentHashMap<String, Int>()

    private class Entry(val platform: String, val json: JsonObject) {
        val id: String get() = json["id"].asString
        val name: String get() = json["name"].asString
        fun text(key: String): String? = json[key]?.takeUnless { it.isJsonNull }?.asString
    }

    override fun handle(exchange: HttpExchange) {
        val (status, body) = try {
            val path = exchange.requestURI.rawPath.removePrefix("/api/").split('/').map { URLDecoder.decode(it, "UTF-8") }
            val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
                .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
            when {
                exchange.requestMethod != "GET" -> 405 to error("Method not allowed")
                path.firstOrNull() == "images" -> return send(exchange, 200, File(data, "cover.png").readBytes(), "image/png")
                path.size < 2 || path[0] != "games" -> 404 to error("Not found")
                path.size == 4 && path[2] == "rom" -> return rom(exchange, path[1], path[3])
                else -> games(path[1], path.drop(2), query)
            }
        } catch (_: Exception) {
            400 to error("Bad request")
        }
        send(exchange, status, gson.toJson(body).toByteArray(), "application/json")
    }

    private fun catalogue(): Map<String, List<Entry>> =
        gson.fromJson(File(data, "catalogue.json").readText(), JsonObject::class.java)["platforms"].asJsonObject.entrySet()
            .associate { (platform, games) -> platform to games.asJsonArray.map { Entry(platform, it.asJsonObject) } }

    private fun games(platform: String, rest: List<String>, query: Map<String, String>): Pair<Int, Any> {
        val all = catalogue()
        val games = all[platform] ?: return 404 to error("Unknown platform $platform")
        return when (rest.singleOrNull()) {
            null -> {
                val limit = query["limit"]?.toIntOrNull()?.coerceAtLeast(1) ?: 20
                val (items, pages) = page(search(games, query["q"], query["genre"]), query["page"], limit)
                200 to mapOf("games" to items.map(::game), "totalPages" to pages)
            }
            "search" -> {
                val (items, pages) = page(search(games, query["q"], null), query["page"], 20)
                200 to mapOf("results" to items.map(::game), "page" to (query["page"]?.toIntOrNull() ?: 1), "totalPages" to pages)
            }
            "status" -> 200 to mapOf("flagged" to false)
            "stats" -> 200 to mapOf(
                "added" to games.groupBy({ it.text("added").orEmpty() }, { it.id }),
                "downloads" to games.associate { it.id to (downloads["$platform/${it.id}"] ?: 0) },
            )
            else -> {
                val entry = games.firstOrNull { it.id == rest.single() } ?: return 404 to error("Unknown game ${rest.single()}")
                val rom = romFile(platform, entry.id)
                200 to game(entry) + mapOf(
                    "description" to entry.text("description"),
                    "sizeMb" to rom?.let { it.length() / 1_048_576.0 },
                    "screenshots" to (1..2).map { image(entry, "shot$it") },
                    "platforms" to all.filterValues { list -> list.any { it.id == entry.id } }.keys.toList(),
                )
            }
        }
    }

    private fun search(games: List<Entry>, q: String?, genre: String?): List<Entry> = games
        .filter { q.isNullOrBlank() || it.name.contains(q.trim(), ignoreCase = true) }
        .filter { genre.isNullOrBlank() || it.text("genre").equals(genre, ignoreCase = true) }
        .sortedBy { it.name }

    private fun page(items: List<Entry>, page: String?, limit: Int): Pair<List<Entry>, Int> {
        val number = page?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val pages = maxOf(1, (items.size + limit - 1) / limit)
        return items.drop((number - 1) * limit).take(limit) to pages
    }

    private fun game(entry: Entry): Map<String, Any?> = mapOf(
        "id" to entry.id, "name" to entry.name, "platform" to entry.platform,
        "imageUrl" to image(entry, "cover"), "backgroundUrl" to image(entry, "background"),
        "releaseDate" to entry.text("releaseDate"), "genre" to entry.text("genre"), "players" to entry.text("players"),
    )

    private fun image(entry: Entry, name: String) = "https://rom-mirror.example/api/images/${entry.platform}/${entry.id}/$name.png"

    /** The ROM of a game on a platform: the file in the platform's folder named by the id, whatever its extension. */
    private fun romFile(platform: String, id: String): File? =
        File(data, platform).listFiles()?.firstOrNull { it.isFile && it.nameWithoutExtension == id }

    private fun rom(exchange: HttpExchange, platform: String, file: String) {
        val rom = File(data, platform).listFiles()?.firstOrNull { it.isFile && (it.name == file || it.nameWithoutExtension == file) }
            ?: return send(exchange, 404, gson.toJson(error("No ROM $file for $platform")).toByteArray(), "application/json")
        downloads.merge("$platform/${rom.nameWithoutExtension}", 1, Int::plus)
        send(exchange, 200, rom.readBytes(), "application/octet-stream")
    }

    private fun send(exchange: HttpExchange, status: Int, bytes: ByteArray, type: String) {
        exchange.responseHeaders.set("Content-Type", type)
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun error(message: String) = mapOf("error" to message)
}
