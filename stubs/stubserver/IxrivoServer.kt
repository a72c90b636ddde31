/*
 * Stands for Ixrivo's API at https://ixrivo.com/api/ (app.ixrivo.sync.AuthApi), over the Ixrivo
 * accounts of stubs/stubserver/data/accounts.json and the titles of the TMDB stub's catalogue. It
 * answers the device sign-in (auth/device/code; auth/device/token is 400 while pending, 410 once the
 * code has expired, and the token from the poll that the data set's "device" block names, for the
 * first account), me (the user and the account's dates), and the account's list: list (each title
 * with its status), list/status (a title's status by its key "<type>_<tmdbId>"), list/watched (the
 * title is being watched, or completed for a movie), watchlist/add (plan to watch) and
 * watchlist/remove. A token that it did not hand out is refused with 401.
 */
package stubserver

import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler
import java.util.concurrent.ConcurrentHashMap

class IxrivoServer(data: JsonObject = AccountsData.load()) : HttpHandler {
    private val titles = AccountsData.titles()
    private val codes = DeviceCodes(data["device"].asJsonObject)

    private class Account(json: JsonObject) {
        val user: JsonObject = json["user"].asJsonObject
        val account: JsonObject = json["account"].asJsonObject
        /** Status by key "<type>_<tmdbId>", in the order the titles joined the list. */
        val list = LinkedHashMap<String, String>().apply {
            json["list"].asJsonArray.map { it.asJsonObject }.forEach { put("${it["type"].asString}_${it["tmdb"].asInt}", it["status"].asString) }
        }
    }

    private val accounts = data["ixrivo"].asJsonArray.map { Account(it.asJsonObject) }
    private val tokens = ConcurrentHashMap<String, Account>()

    override fun handle(exchange: HttpExchange) = StubCall.answer(exchange) { call ->
        when (val path = call.path.removePrefix("/api").trimEnd('/')) {
            "/auth/device/code" -> codes.issue().let {
                200 to mapOf("device_code" to it.device, "user_code" to it.user, "verification_url" to "https://ixrivo.com/activate",
                    "interval" to codes.interval, "expires_in" to codes.expiresIn)
            }
            "/auth/device/token" -> when (codes.poll(call.param("device_code"))) {
                DeviceCodes.Status.GRANTED -> {
                    codes.use(call.param("device_code"))
                    200 to mapOf("access_token" to AccountsData.token().also { tokens[it] = accounts.first() })
                }
                DeviceCodes.Status.PENDING -> 400 to mapOf("error" to "authorization_pending")
                DeviceCodes.Status.EXPIRED -> 410 to mapOf("error" to "expired_token")
                DeviceCodes.Status.UNKNOWN -> 404 to mapOf("error" to "invalid_grant")
            }
            else -> {
                val account = tokens[call.bearer.orEmpty()] ?: return@answer 401 to mapOf("error" to "invalid_token")
                synchronized(account) { signedIn(account, path, call) }
            }
        }
    }

    private fun signedIn(account: Account, path: String, call: StubCall): Pair<Int, Any?> = when (path) {
        "/me" -> 200 to mapOf("user" to account.user, "account" to account.account)
        "/list" -> 200 to account.list.map { (key, status) ->
            val type = key.substringBefore('_')
            val id = key.substringAfter('_').toInt()
            val title = titles[if (type == "movie") "movie" else "show"]?.get(id)?.first
            mapOf(type to mapOf("title" to title, "ids" to mapOf("tmdb" to id.toString())), "status" to status)
        }
        "/list/status" -> { account.list[call.param("key")!!] = call.param("status")!!; 200 to emptyMap<String, Any>() }
        "/list/watched" -> {
            val type = call.param("type")!!
            account.list["${kind(type)}_${call.param("tmdb_id")!!}"] = if (kind(type) == "movie") "Completed" else "Watching"
            200 to emptyMap<String, Any>()
        }
        "/watchlist/add" -> {
            account.list.putIfAbsent("${kind(call.param("type")!!)}_${call.param("tmdb_id")!!.substringBefore('.')}", "Plan to Watch")
            200 to emptyMap<String, Any>()
        }
        "/watchlist/remove" -> {
            account.list.remove("${kind(call.param("type")!!)}_${call.param("tmdb_id")!!.substringBefore('.')}")
            200 to emptyMap<String, Any>()
        }
        else -> 404 to mapOf("error" to "not_found")
    }

    /** The app's type names ("movie", "tv", "anime", "show") as the list's: movie or show. */
    private fun kind(type: String) = if (type == "movie" || type == "anime_movie") "movie" else "show"
}
