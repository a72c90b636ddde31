/*
 * Stands for Trakt's API at https://api.trakt.tv (com.app.alnezo.data.remote.trakt.TraktApi), over
 * the Trakt accounts of stubs/stubserver/data/accounts.json and the titles of the TMDB stub's
 * catalogue (tmdb.json). It answers the device sign-in (oauth/device/code; oauth/device/token is 400
 * while pending, 410 once the code has expired, and the tokens from the poll that the data set's
 * "device" block names, for the first account), token refresh and revoke, users/settings, and the
 * account's history and watchlist: read by type ("movies", "shows", "episodes") a page at a time,
 * newest first, added to and removed from by TMDB id, with sync/last_activities computed from them.
 * movies/trending counts each movie's watchers over every account's history. A token that it did
 * not hand out is refused with 401.
 */
package stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler
import java.time.Instant
import java.util.concurrent.ConcurrentHashMap

class TraktServer(data: JsonObject = AccountsData.load()) : HttpHandler {
    private val titles = AccountsData.titles()
    private val codes = DeviceCodes(data["device"].asJsonObject)

    private inner class Account(json: JsonObject) {
        val user: JsonObject = json["user"].asJsonObject
        val account: JsonObject = json["account"].asJsonObject
        val history = json["history"].asJsonArray.map { it.asJsonObject.deepCopy() }.toMutableList()
        val watchlist = json["watchlist"].asJsonArray.map { it.asJsonObject.deepCopy() }.toMutableList()
        var removedAt: String? = null
    }

    private val accounts = data["trakt"].asJsonArray.map { Account(it.asJsonObject) }
    private val tokens = ConcurrentHashMap<String, Account>()
    private val refreshTokens = ConcurrentHashMap<String, Account>()

    override fun handle(exchange: HttpExchange) = StubCall.answer(exchange) { call ->
        val path = call.path.trimEnd('/')
        when {
            path == "/oauth/device/code" -> codes.issue().let {
                200 to mapOf("device_code" to it.device, "user_code" to it.user, "verification_url" to "https://trakt.tv/activate",
                    "expires_in" to codes.expiresIn, "interval" to codes.interval)
            }
            path == "/oauth/device/token" -> when (codes.poll(call.param("code"))) {
                DeviceCodes.Status.GRANTED -> { codes.use(call.param("code")); 200 to tokensFor(accounts.first()) }
                DeviceCodes.Status.PENDING -> 400 to null
                DeviceCodes.Status.EXPIRED -> 410 to null
                DeviceCodes.Status.UNKNOWN -> 404 to null
            }
            path == "/oauth/token" -> refreshTokens.remove(call.param("refresh_token").orEmpty())
                ?.let { 200 to tokensFor(it) } ?: (401 to mapOf("error" to "invalid_grant"))
            path == "/oauth/revoke" -> { tokens.remove(call.param("token").orEmpty()); 200 to emptyMap<String, Any>() }
            path == "/movies/trending" -> 200 to page(trending(), call)
            else -> {
                val account = tokens[call.bearer.orEmpty()] ?: return@answer 401 to mapOf("error" to "invalid_token")
                synchronized(account) { signedIn(account, path, call) }
            }
        }
    }

    private fun signedIn(account: Account, path: String, call: StubCall): Pair<Int, Any?> = when {
        path == "/users/settings" -> 200 to mapOf("user" to account.user, "account" to account.account)
        path == "/sync/last_activities" -> 200 to lastActivities(account)
        path.startsWith("/sync/history/") && call.method == "GET" -> {
            val kind = singular(path.substringAfterLast('/'))
            200 to page(account.history.filter { it["type"].asString == kind }.sortedByDescending { it["watched_at"].asString }
                .mapIndexed { index, it -> historyItem(it, index) }, call)
        }
        path.startsWith("/sync/watchlist/") && call.method == "GET" -> {
            val kind = singular(path.substringAfterLast('/'))
            200 to page(account.watchlist.filter { it["type"].asString == kind }.sortedByDescending { it["listed_at"].asString }
                .map { watchlistItem(it) }, call)
        }
        path == "/sync/history" -> 201 to mapOf("added" to change(call.json!!) { kind, id, season, number ->
            account.history += JsonObject().apply {
                addProperty("watched_at", Instant.now().toString()); addProperty("type", kind)
                addProperty(if (kind == "movie") "movie" else "show", id)
                season?.let { addProperty("season", it) }; number?.let { addProperty("number", it) }
            }
        })
        path == "/sync/history/remove" -> 200 to mapOf("deleted" to change(call.json!!) { kind, id, _, _ ->
            account.history.removeAll { it[if (kind == "movie") "movie" else "show"]?.asInt == id }
            account.removedAt = Instant.now().toString()
        })
        path == "/sync/watchlist" -> 201 to mapOf("added" to change(call.json!!) { kind, id, _, _ ->
            if (account.watchlist.none { it[kind]?.asInt == id }) account.watchlist += JsonObject().apply {
                addProperty("listed_at", Instant.now().toString()); addProperty("type", kind); addProperty(kind, id)
            }
        })
        path == "/sync/watchlist/remove" -> 200 to mapOf("deleted" to change(call.json!!) { kind, id, _, _ ->
            account.watchlist.removeAll { it[kind]?.asInt == id }
            account.removedAt = Instant.now().toString()
        })
        else -> 404 to null
    }

    private fun tokensFor(account: Account): Map<String, Any> {
        val access = AccountsData.token()
        val refresh = AccountsData.token()
        tokens[access] = account
        refreshTokens[refresh] = account
        return mapOf("access_token" to access, "token_type" to "bearer", "expires_in" to 7776000, "refresh_token" to refresh,
            "scope" to "public", "created_at" to Instant.now().epochSecond)
    }

    private fun singular(type: String) = when (type) { "movies" -> "movie"; "shows" -> "show"; "episodes" -> "episode"; else -> type }

    /** A movie or show of the catalogue, with its Trakt and TMDB ids. */
    private fun title(kind: String, id: Int) = JsonObject().apply {
        val (name, year) = titles[kind]?.get(id) ?: ("Unknown" to null)
        addProperty("title", name)
        year?.let { addProperty("year", it) }
        add("ids", JsonObject().apply { addProperty("trakt", id * 10); addProperty("tmdb", id) })
    }

    private fun historyItem(entry: JsonObject, index: Int) = JsonObject().apply {
        addProperty("id", index + 1L)
        addProperty("watched_at", entry["watched_at"].asString)
        addProperty("action", "watch")
        val kind = entry["type"].asString
        addProperty("type", kind)
        if (kind == "movie") add("movie", title("movie", entry["movie"].asInt)) else {
            add("show", title("show", entry["show"].asInt))
            add("episode", JsonObject().apply { addProperty("season", entry["season"].asInt); addProperty("number", entry["number"].asInt) })
        }
    }

    private fun watchlistItem(entry: JsonObject) = JsonObject().apply {
        val kind = entry["type"].asString
        addProperty("listed_at", entry["listed_at"].asString)
        addProperty("type", kind)
        add(kind, title(kind, entry[kind].asInt))
    }

    /** Applies one change to each movie, show and episode of a sync request; the counts of each. */
    private fun change(body: JsonObject, apply: (String, Int, Int?, Int?) -> Unit): Map<String, Int> {
        fun items(key: String) = (body[key] as? JsonArray)?.map { it.asJsonObject }.orEmpty()
        items("movies").forEach { apply("movie", it["ids"].asJsonObject["tmdb"].asInt, null, null) }
        items("shows").forEach { apply("show", it["ids"].asJsonObject["tmdb"].asInt, null, null) }
        items("episodes").forEach { apply("episode", it["ids"].asJsonObject["tmdb"].asInt, it["season"]?.asInt, it["episode"]?.asInt) }
        return mapOf("movies" to items("movies").size, "shows" to items("shows").size, "episodes" to items("episodes").size)
    }

    private fun lastActivities(account: Account): JsonObject {
        fun latest(list: List<JsonObject>, kind: String, stamp: String) = list.filter { it["type"].asString == kind }.maxOfOrNull { it[stamp].asString }
        val movies = latest(account.history, "movie", "watched_at")
        val episodes = latest(account.history, "episode", "watched_at")
        val moviesListed = latest(account.watchlist, "movie", "listed_at")
        val showsListed = latest(account.watchlist, "show", "listed_at")
        val watchlist = listOfNotNull(moviesListed, showsListed, account.removedAt).maxOrNull()
        return JsonObject().apply {
            listOfNotNull(movies, episodes, watchlist).maxOrNull()?.let { addProperty("all", it) }
            add("movies", JsonObject().apply { addProperty("watched_at", movies); addProperty("watchlisted_at", moviesListed) })
            add("episodes", JsonObject().apply { addProperty("watched_at", episodes) })
            add("shows", JsonObject().apply { addProperty("watchlisted_at", showsListed) })
            add("watchlist", JsonObject().apply { addProperty("updated_at", watchlist) })
        }
    }

    /** Movies by how many accounts watched them, most first. */
    private fun trending(): List<JsonObject> = accounts.flatMap { account ->
        synchronized(account) { account.history.filter { it["type"].asString == "movie" }.map { it["movie"].asInt }.distinct() }
    }.groupingBy { it }.eachCount().entries.sortedByDescending { it.value }.map { (id, watchers) ->
        JsonObject().apply { addProperty("watchers", watchers); add("movie", title("movie", id)) }
    }

    /** One page of page and limit (1 and 10 when not given). */
    private fun page(items: List<JsonObject>, call: StubCall): JsonArray {
        val limit = call.param("limit")?.toIntOrNull()?.coerceAtLeast(1) ?: 10
        val page = call.param("page")?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        return JsonArray().apply { items.drop((page - 1) * limit).take(limit).forEach { add(it) } }
    }
}
