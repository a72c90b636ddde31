/*
 * Stands for TMDB's web API (https://api.themoviedb.org/3/) and its image host (image.tmdb.org),
 * over the small catalogue in stubs/stubserver/data/tmdb.json: movies, TV shows with seasons and
 * episodes, people with their credits, and genres. Lists are filtered, sorted and paged as the
 * request asks (page size PAGE_SIZE); a detail appends credits, similar titles, videos and release
 * dates when append_to_response names them. Images are small solid PNGs made from the path.
 * Serve it with StubServer.serve("api.themoviedb.org", TmdbServer()) and
 * StubServer.serve("image.tmdb.org", TmdbServer.Images()). failNext makes the next answers to a path 500s.
 */
package stubserver

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.URLDecoder
import java.util.concurrent.atomic.AtomicInteger
import javax.imageio.ImageIO

class TmdbServer(file: File = File("stubs/stubserver/data/tmdb.json")) : HttpHandler {
    private val gson = Gson()
    private val data = gson.fromJson(file.readText(), JsonObject::class.java)
    private val movies = data.getAsJsonArray("movies").map { it.asJsonObject }
    private val shows = data.getAsJsonArray("shows").map { it.asJsonObject }
    private val people = data.getAsJsonArray("people").map { it.asJsonObject }

    private val failures = java.util.concurrent.ConcurrentHashMap<String, AtomicInteger>()

    /** The next times requests whose path starts with prefix (after /3/) fail with a 500. */
    fun failNext(prefix: String, times: Int = 1) {
        failures[prefix] = AtomicInteger(times)
    }

    override fun handle(exchange: HttpExchange) {
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val path = exchange.requestURI.path.removePrefix("/3/").trim('/').split('/')
        val rest = exchange.requestURI.path.removePrefix("/3/")
        val failing = failures.entries.any { (prefix, left) -> rest.startsWith(prefix) && left.getAndUpdate { maxOf(0, it - 1) } > 0 }
        val body = if (failing) null else runCatching { answer(path, query) }.getOrNull()
        val status = if (failing) 500 else if (body == null) 404 else 200
        val bytes = gson.toJson(body ?: mapOf("status_message" to "The resource you requested could not be found.")).toByteArray()
        exchange.responseHeaders.set("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun answer(path: List<String>, q: Map<String, String>): Any? {
        val page = q["page"]?.toIntOrNull() ?: 1
        val append = q["append_to_response"].orEmpty().split(',').toSet()
        return when {
            path == listOf("genre", "movie", "list") -> mapOf("genres" to data.get("movie_genres"))
            path == listOf("genre", "tv", "list") -> mapOf("genres" to data.get("tv_genres"))
            path.size == 3 && path[0] == "trending" -> {
                val all = when (path[1]) {
                    "movie" -> movies.map { summary(it, "movie") }
                    "tv" -> shows.map { summary(it, "tv") }
                    else -> movies.map { summary(it, "movie") } + shows.map { summary(it, "tv") }
                }
                paged(all.sortedByDescending { it["popularity"] as Double }, page)
            }
            path == listOf("discover", "movie") -> paged(discover(movies, "movie", q), page)
            path == listOf("discover", "tv") -> paged(discover(shows, "tv", q), page)
            path.size == 2 && path[0] == "search" -> {
                val text = q["query"].orEmpty().trim().lowercase()
                val found = when (path[1]) {
                    "movie" -> movies.map { summary(it, "movie") }
                    "tv" -> shows.map { summary(it, "tv") }
                    "person" -> people.map { person(it) }
                    else -> movies.map { summary(it, "movie") } + shows.map { summary(it, "tv") } + people.map { person(it) }
                }.filter { text.isNotEmpty() && ((it["title"] ?: it["name"]) as String).lowercase().contains(text) }
                paged(found, page)
            }
            path.size >= 2 && path[0] == "movie" -> {
                val movie = movies.first { it.get("id").asInt == path[1].toInt() }
                when (path.getOrNull(2)) {
                    null -> movieDetail(movie, append)
                    "credits" -> credits(movie)
                    "similar" -> paged(similar(movie, movies, "movie"), page)
                    "videos" -> videos(movie)
                    "external_ids" -> mapOf("imdb_id" to "tt0000${movie.get("id").asInt}")
                    else -> null
                }
            }
            path.size >= 2 && path[0] == "tv" -> {
                val show = shows.first { it.get("id").asInt == path[1].toInt() }
                when (path.getOrNull(2)) {
                    null -> showDetail(show, append)
                    "credits", "aggregate_credits" -> credits(show)
                    "similar", "recommendations" -> paged(similar(show, shows, "tv"), page)
                    "season" -> season(show, path[3].toInt())
                    else -> null
                }
            }
            path.size >= 2 && path[0] == "person" -> {
                val person = people.first { it.get("id").asInt == path[1].toInt() }
                if (path.getOrNull(2) == "combined_credits" || "combined_credits" in append) {
                    val creditsOf = personCredits(person)
                    if (path.getOrNull(2) == "combined_credits") creditsOf else person(person) + ("combined_credits" to creditsOf)
                } else if (path.size == 2) person(person) else null
            }
            else -> null
        }
    }

    private fun summary(o: JsonObject, type: String): Map<String, Any?> {
        val id = o.get("id").asInt
        val base = mutableMapOf<String, Any?>(
            "id" to id, "media_type" to type, "overview" to o.get("overview").asString,
            "poster_path" to "/p$id.png", "backdrop_path" to "/b$id.png",
            "vote_average" to o.get("vote_average").asDouble, "vote_count" to 100 + id,
            "popularity" to o.get("popularity").asDouble, "genre_ids" to o.get("genre_ids"),
            "original_language" to "en",
        )
        if (type == "movie") {
            base["title"] = o.get("title").asString
            base["release_date"] = o.get("release_date").asString
        } else {
            base["name"] = o.get("name").asString
            base["first_air_date"] = o.get("first_air_date").asString
        }
        return base
    }

    private fun discover(list: List<JsonObject>, type: String, q: Map<String, String>): List<Map<String, Any?>> {
        val genres = q["with_genres"]?.split(',', '|')?.mapNotNull { it.trim().toIntOrNull() }.orEmpty()
        val dateKey = if (type == "movie") "release_date" else "first_air_date"
        val minVote = q["vote_average.gte"]?.toDoubleOrNull() ?: 0.0
        val year = (q["primary_release_year"] ?: q["first_air_date_year"] ?: q["year"])?.takeIf { it.isNotBlank() }
        val before = q["$dateKey.lte"] ?: q["primary_release_date.lte"]
        val after = q["$dateKey.gte"] ?: q["primary_release_date.gte"]
        var result = list.map { summary(it, type) }.filter { item ->
            val date = item[dateKey] as String
            val ids = (item["genre_ids"] as com.google.gson.JsonArray).map { it.asInt }
            genres.all { it in ids } && (item["vote_average"] as Double) >= minVote &&
                (year == null || date.startsWith(year)) &&
                (before == null || date <= before) && (after == null || date >= after) &&
                (q["with_original_language"] == null || q["with_original_language"] == item["original_language"])
        }
        val sort = q["sort_by"] ?: "popularity.desc"
        val field = when (sort.substringBefore('.')) {
            "vote_average" -> "vote_average"
            "primary_release_date", "release_date", "first_air_date" -> dateKey
            "title", "original_title", "name" -> if (type == "movie") "title" else "name"
            else -> "popularity"
        }
        result = result.sortedWith(compareBy { it[field] as Comparable<Any> })
        return if (sort.endsWith(".asc")) result else result.reversed()
    }

    private fun paged(items: List<Map<String, Any?>>, page: Int): Map<String, Any?> {
        val pages = maxOf(1, (items.size + PAGE_SIZE - 1) / PAGE_SIZE)
        return mapOf(
            "page" to page, "total_pages" to pages, "total_results" to items.size,
            "results" to items.drop((page - 1) * PAGE_SIZE).take(PAGE_SIZE),
        )
    }

    private fun similar(o: JsonObject, list: List<JsonObject>, type: String) =
        o.getAsJsonArray("similar").map { id -> list.first { it.get("id").asInt == id.asInt } }.map { summary(it, type) }

    private fun credits(o: JsonObject): Map<String, Any?> {
        val cast = o.getAsJsonArray("cast").mapIndexed { order, entry ->
            val pair = entry.asJsonArray
            val person = people.first { it.get("id").asInt == pair[0].asInt }
            mapOf(
                "id" to person.get("id").asInt, "name" to person.get("name").asString, "character" to pair[1].asString,
                "profile_path" to "/pr${person.get("id").asInt}.png", "order" to order, "known_for_department" to "Acting",
            )
        }
        val crew = o.get("director")?.let { id ->
            val person = people.first { it.get("id").asInt == id.asInt }
            listOf(mapOf("id" to id.asInt, "name" to person.get("name").asString, "job" to "Director", "department" to "Directing",
                "profile_path" to "/pr${id.asInt}.png"))
        }.orEmpty()
        return mapOf("id" to o.get("id").asInt, "cast" to cast, "crew" to crew)
    }

    private fun videos(o: JsonObject): Map<String, Any?> = mapOf(
        "id" to o.get("id").asInt,
        "results" to listOfNotNull(o.get("trailer")?.let { mapOf("key" to it.asString, "site" to "YouTube", "type" to "Trailer", "name" to "Official Trailer") }),
    )

    private fun genreList(o: JsonObject, key: String) = o.getAsJsonArray("genre_ids").map { id ->
        data.getAsJsonArray(key).map { it.asJsonObject }.first { it.get("id").asInt == id.asInt }
    }

    private fun movieDetail(o: JsonObject, append: Set<String>): Map<String, Any?> {
        val detail = summary(o, "movie").toMutableMap()
        detail.remove("media_type")
        detail["runtime"] = o.get("runtime").asInt
        detail["genres"] = genreList(o, "movie_genres")
        detail["status"] = "Released"
        detail["tagline"] = ""
        detail["imdb_id"] = "tt0000${o.get("id").asInt}"
        if ("credits" in append) detail["credits"] = credits(o)
        if ("similar" in append) detail["similar"] = paged(similar(o, movies, "movie"), 1)
        if ("recommendations" in append) detail["recommendations"] = paged(similar(o, movies, "movie"), 1)
        if ("videos" in append) detail["videos"] = videos(o)
        if ("release_dates" in append) detail["release_dates"] = mapOf("results" to listOf(mapOf(
            "iso_3166_1" to "US", "release_dates" to listOf(mapOf("certification" to o.get("certification").asString, "type" to 3)),
        )))
        return detail
    }

    private fun showDetail(o: JsonObject, append: Set<String>): Map<String, Any?> {
        val detail = summary(o, "tv").toMutableMap()
        detail.remove("media_type")
        val seasons = o.getAsJsonArray("seasons").map { it.asJsonObject }
        detail["genres"] = genreList(o, "tv_genres")
        detail["number_of_seasons"] = seasons.size
        detail["number_of_episodes"] = seasons.sumOf { it.getAsJsonArray("episodes").size() }
        detail["status"] = "Returning Series"
        detail["created_by"] = listOf(mapOf("name" to o.get("creator").asString))
        detail["seasons"] = seasons.map { s ->
            val n = s.get("season_number").asInt
            mapOf("id" to o.get("id").asInt * 100 + n, "season_number" to n, "name" to "Season $n", "air_date" to s.get("air_date").asString,
                "episode_count" to s.getAsJsonArray("episodes").size(), "poster_path" to "/p${o.get("id").asInt}.png", "overview" to "")
        }
        val last = seasons.last()
        detail["last_episode_to_air"] = episode(o, last, last.getAsJsonArray("episodes").size())
        detail["next_episode_to_air"] = null
        detail["external_ids"] = mapOf("imdb_id" to "tt0000${o.get("id").asInt}")
        if ("credits" in append || "aggregate_credits" in append) detail["credits"] = credits(o)
        if ("similar" in append) detail["similar"] = paged(similar(o, shows, "tv"), 1)
        if ("recommendations" in append) detail["recommendations"] = paged(similar(o, shows, "tv"), 1)
        if ("videos" in append) detail["videos"] = videos(o)
        return detail
    }

    private fun episode(show: JsonObject, season: JsonObject, number: Int): Map<String, Any?> {
        val sn = season.get("season_number").asInt
        val names = season.getAsJsonArray("episodes")
        val id = show.get("id").asInt
        return mapOf(
            "id" to id * 10000 + sn * 100 + number, "episode_number" to number, "season_number" to sn,
            "name" to names[number - 1].asString, "overview" to "Episode $number of season $sn.",
            "air_date" to java.time.LocalDate.parse(season.get("air_date").asString).plusWeeks(number - 1L).toString(),
            "still_path" to "/s$id-$sn-$number.png", "vote_average" to 7.0, "runtime" to 45, "show_id" to id,
        )
    }

    private fun season(show: JsonObject, number: Int): Map<String, Any?>? {
        val season = show.getAsJsonArray("seasons").map { it.asJsonObject }.firstOrNull { it.get("season_number").asInt == number } ?: return null
        val count = season.getAsJsonArray("episodes").size()
        return mapOf(
            "id" to show.get("id").asInt * 100 + number, "season_number" to number, "name" to "Season $number",
            "air_date" to season.get("air_date").asString, "poster_path" to "/p${show.get("id").asInt}.png",
            "episodes" to (1..count).map { episode(show, season, it) },
        )
    }

    private fun person(o: JsonObject): Map<String, Any?> {
        val id = o.get("id").asInt
        return mapOf(
            "id" to id, "name" to o.get("name").asString, "media_type" to "person", "biography" to o.get("biography").asString,
            "birthday" to o.get("birthday").asString, "place_of_birth" to o.get("place_of_birth").asString,
            "known_for_department" to o.get("known_for_department").asString, "profile_path" to "/pr$id.png", "popularity" to 10.0,
        )
    }

    private fun personCredits(person: JsonObject): Map<String, Any?> {
        val id = person.get("id").asInt
        fun roles(list: List<JsonObject>, type: String) = list.flatMap { title ->
            title.getAsJsonArray("cast").map { it.asJsonArray }.filter { it[0].asInt == id }
                .map { summary(title, type) + ("character" to it[1].asString) }
        }
        fun jobs(list: List<JsonObject>, type: String) = list.filter { it.get("director")?.asInt == id }
            .map { summary(it, type) + mapOf("job" to "Director", "department" to "Directing") }
        return mapOf("id" to id, "cast" to roles(movies, "movie") + roles(shows, "tv"), "crew" to jobs(movies, "movie"))
    }

    /** image.tmdb.org: /t/p/<size>/<file>.png, a solid image whose colour comes from the file name. */
    class Images : HttpHandler {
        override fun handle(exchange: HttpExchange) {
            val name = exchange.requestURI.path.substringAfterLast('/')
            val image = BufferedImage(32, 48, BufferedImage.TYPE_INT_RGB)
            val rgb = 0x404040 or (name.hashCode() and 0x7F7F7F)
            for (x in 0 until 32) for (y in 0 until 48) image.setRGB(x, y, rgb)
            val bytes = ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
            exchange.responseHeaders.set("Content-Type", "image/png")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
    }

    companion object {
        const val PAGE_SIZE = 6
    }
}
