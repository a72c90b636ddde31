/*
 * What the account stubs share (DebridServers, TraktServer, IxrivoServer): their data set
 * (stubs/stubserver/data/accounts.json: the accounts of each service, and how device codes behave),
 * the titles of the TMDB stub's catalogue, the device codes that a sign-in polls, and the plumbing
 * of a JSON request and answer.
 */
package stubserver

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import java.io.File
import java.net.URLDecoder
import java.security.SecureRandom
import java.util.concurrent.ConcurrentHashMap

object AccountsData {
    private val gson = Gson()

    fun load(file: File = File(System.getProperty("stub.accounts", "stubs/stubserver/data/accounts.json"))): JsonObject =
        gson.fromJson(file.readText(), JsonObject::class.java)

    /** The TMDB stub's titles by kind ("movie" or "show") and id: title and year. */
    fun titles(file: File = File(System.getProperty("stub.tmdb", "stubs/stubserver/data/tmdb.json"))): Map<String, Map<Int, Pair<String, Int?>>> {
        val data = gson.fromJson(file.readText(), JsonObject::class.java)
        fun read(key: String, name: String, date: String) = data[key].asJsonArray.map { it.asJsonObject }
            .associate { it["id"].asInt to (it[name].asString to it[date]?.asString?.take(4)?.toIntOrNull()) }
        return mapOf("movie" to read("movies", "title", "release_date"), "show" to read("shows", "name", "first_air_date"))
    }

    private val random = SecureRandom()

    fun token(): String = ByteArray(16).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }

    /** A code for a person to type: eight letters and digits that are not easily mistaken. */
    fun userCode(): String = (1..8).map { "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"[random.nextInt(32)] }.joinToString("")
}

/**
 * Device codes of a device sign-in, as the data set's "device" block says: the poll spacing in
 * seconds, how long a code lives, and on which poll the user (the service's first account) has
 * entered it.
 */
class DeviceCodes(device: JsonObject) {
    val interval = device["interval"].asInt
    val expiresIn = device["expiresIn"].asInt
    private val grantAfterPolls = device["grantAfterPolls"].asInt

    class Code(val device: String, val user: String, val expiresAt: Long) {
        var polls = 0
    }

    enum class Status { UNKNOWN, EXPIRED, PENDING, GRANTED }

    private val codes = ConcurrentHashMap<String, Code>()

    fun issue(): Code = Code(AccountsData.token(), AccountsData.userCode(), System.currentTimeMillis() + expiresIn * 1000L)
        .also { codes[it.device] = it }

    /** One poll of a code: expired once its time is up, granted from the poll the data set names. */
    fun poll(device: String?): Status {
        val code = codes[device.orEmpty()] ?: return Status.UNKNOWN
        synchronized(code) {
            if (System.currentTimeMillis() >= code.expiresAt) return Status.EXPIRED
            code.polls++
            return if (code.polls >= grantAfterPolls) Status.GRANTED else Status.PENDING
        }
    }

    /** Ends a code once it has been exchanged for a token. */
    fun use(device: String?) = codes.remove(device.orEmpty())
}

/** One request: its method and path, query, form or JSON body, and bearer token. */
class StubCall(val exchange: HttpExchange) {
    val method: String = exchange.requestMethod
    val path: String = exchange.requestURI.path
    private val text = exchange.requestBody.reader().readText()
    val query = parse(exchange.requestURI.rawQuery)
    val json: JsonObject? = if (text.trimStart().startsWith("{")) gson.fromJson(text, JsonObject::class.java) else null
    private val form = if (json == null) parse(text) else emptyMap()

    /** A parameter from the query, the form or the JSON body. */
    fun param(name: String): String? = query[name] ?: form[name]
        ?: json?.get(name)?.takeIf { it.isJsonPrimitive }?.asString

    val bearer: String? get() = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer")?.trim()

    companion object {
        val gson = Gson()

        private fun parse(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { '=' in it }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }

        /** Answers the request with the JSON of what route gives; a request it cannot read is a 400. */
        fun answer(exchange: HttpExchange, route: (StubCall) -> Pair<Int, Any?>) {
            val (status, body) = try {
                route(StubCall(exchange))
            } catch (_: Exception) {
                400 to mapOf("error" to "bad request")
            }
            val bytes = (if (body is JsonElement) body.toString() else gson.toJson(body)).toByteArray()
            exchange.responseHeaders.set("Content-Type", "application/json")
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
    }
}

/** Serves every account stub at its host, each over a fresh copy of the data set. */
object AccountStubs {
    fun serveAll() {
        StubServer.serve("api.real-debrid.com", RealDebridServer())
        StubServer.serve("api.alldebrid.com", AllDebridServer())
        StubServer.serve("www.premiumize.me", PremiumizeServer())
        StubServer.serve("api.torbox.app", TorBoxServer())
        StubServer.serve("offcloud.com", OffCloudServer())
        StubServer.serve("api.trakt.tv", TraktServer())
        StubServer.serve("ixrivo.com", IxrivoServer())
    }
}
