/*
 * Stands for the account service at https://service.example that online profiles sign in to
 * (app/profile/AuthApi). It holds a small set of accounts in memory and answers login.php and
 * register.php with a new random session token and the account's user, and me.php with the user of
 * a bearer token; tokens live as long as this server. A refusal is an error status with
 * {"error": message}. Serve it with StubServer.serve("service.example", AccountServer()).
 */
package stubserver

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler
import java.security.SecureRandom
import java.util.concurrent.ConcurrentHashMap

class AccountServer : HttpHandler {
    private class Account(val name: String, val email: String, val password: String, val avatar: String?)

    private val accounts = mutableListOf(
        Account("ana", "ana@mail.example", "sunflower", "avatars/ana.png"),
        Account("ben", "ben@mail.example", "riverside", null),
    )
    private val sessions = ConcurrentHashMap<String, Account>()
    private val random = SecureRandom()
    private val gson = Gson()

    override fun handle(exchange: HttpExchange) {
        val (status, body) = try {
            when ("${exchange.requestMethod} ${exchange.requestURI.path}") {
                "POST /login.php" -> login(read(exchange))
                "POST /register.php" -> register(read(exchange))
                "GET /me.php" -> me(exchange.requestHeaders.getFirst("Authorization"))
                else -> 404 to error("Not found")
            }
        } catch (_: Exception) {
            400 to error("Bad request")
        }
        val bytes = gson.toJson(body).toByteArray()
        exchange.responseHeaders.set("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun read(exchange: HttpExchange): Map<String, String> {
        val json = gson.fromJson(exchange.requestBody.reader().readText(), JsonObject::class.java)
        return json.entrySet().associate { it.key to it.value.asString.trim() }
    }

    /** The login is the account's name or its email. */
    @Synchronized
    private fun login(body: Map<String, String>): Pair<Int, Any> {
        val login = body["login"].orEmpty()
        val password = body["password"].orEmpty()
        if (login.isEmpty() || password.isEmpty()) return 400 to error("Enter your login and password")
        val account = accounts.firstOrNull {
            (it.name.equals(login, true) || it.email.equals(login, true)) && it.password == password
        } ?: return 401 to error("Wrong login or password")
        return 200 to session(account)
    }

    @Synchronized
    private fun register(body: Map<String, String>): Pair<Int, Any> {
        val name = body["username"].orEmpty()
        val email = body["email"].orEmpty()
        val password = body["password"].orEmpty()
        if (name.isEmpty() || email.isEmpty() || password.isEmpty()) {
            return 400 to error("Enter a username, an email and a password")
        }
        if (accounts.any { it.name.equals(name, true) }) return 409 to error("The username $name is taken")
        if (accounts.any { it.email.equals(email, true) }) return 409 to error("The email $email is already registered")
        val account = Account(name, email, password, null)
        accounts += account
        return 200 to session(account)
    }

    private fun me(authorization: String?): Pair<Int, Any> {
        val account = sessions[authorization?.removePrefix("Bearer ")?.trim().orEmpty()]
            ?: return 401 to error("Session expired, sign in again")
        return 200 to mapOf("user" to user(account))
    }

    private fun session(account: Account): Map<String, Any> {
        val token = ByteArray(24).also(random::nextBytes).joinToString("") { "%02x".format(it) }
        sessions[token] = account
        return mapOf("token" to token, "user" to user(account))
    }

    private fun user(account: Account): Map<String, String?> =
        mapOf("name" to account.name, "avatar_url" to account.avatar, "email" to account.email)

    private fun error(message: String) = mapOf("error" to message)
}
