/*
 * Stand for the debrid services' APIs, over the accounts of stubs/stubserver/data/accounts.json:
 * - RealDebridServer (api.real-debrid.com): the device flow (oauth/v2/device/code, device/credentials
 *   once the code is entered, oauth/v2/token) and rest/1.0/user for the token's account;
 * - AllDebridServer (api.alldebrid.com): v4/pin/get and v4/pin/check, which hands out the account's
 *   API key once the PIN is entered, and v4/user for an API key;
 * - PremiumizeServer (www.premiumize.me/api), TorBoxServer (api.torbox.app) and OffCloudServer
 *   (offcloud.com/api): the account of an API key.
 * A device code or PIN is entered by the service's first account on the poll that the data set's
 * "device" block names and expires when its time is up; a key or token the data set does not hold
 * is refused with 401.
 */
package stubserver

import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler
import java.util.concurrent.ConcurrentHashMap

/** The accounts of one service in the data set, found by their API key. */
private fun accounts(data: JsonObject, service: String) = data[service].asJsonArray.map { it.asJsonObject }

private fun JsonObject.without(vararg keys: String) = deepCopy().also { copy -> keys.forEach { copy.remove(it) } }

class RealDebridServer(data: JsonObject = AccountsData.load()) : HttpHandler {
    private val account = accounts(data, "realdebrid").first()
    private val codes = DeviceCodes(data["device"].asJsonObject)
    private val clients = ConcurrentHashMap<String, String>()
    private val tokens = ConcurrentHashMap.newKeySet<String>()

    override fun handle(exchange: HttpExchange) = StubCall.answer(exchange) { call ->
        when (call.path) {
            "/oauth/v2/device/code" -> codes.issue().let {
                200 to mapOf("device_code" to it.device, "user_code" to it.user, "interval" to codes.interval,
                    "expires_in" to codes.expiresIn, "verification_url" to "https://real-debrid.com/device")
            }
            "/oauth/v2/device/credentials" -> when (codes.poll(call.param("code"))) {
                DeviceCodes.Status.GRANTED -> {
                    val id = AccountsData.token()
                    clients[id] = call.param("code").orEmpty()
                    200 to mapOf("client_id" to id, "client_secret" to AccountsData.token())
                }
                DeviceCodes.Status.PENDING -> 403 to mapOf("error" to "authorization_pending")
                else -> 403 to mapOf("error" to "expired_code")
            }
            "/oauth/v2/token" -> {
                val code = clients.remove(call.param("client_id").orEmpty())
                if (code == null || code != call.param("code")) 403 to mapOf("error" to "bad_token")
                else AccountsData.token().let { token ->
                    codes.use(code)
                    tokens += token
                    200 to mapOf("access_token" to token, "expires_in" to 86400, "token_type" to "Bearer", "refresh_token" to AccountsData.token())
                }
            }
            "/rest/1.0/user" -> if (call.bearer in tokens) 200 to account else 401 to mapOf("error" to "bad_token", "error_code" to 8)
            else -> 404 to mapOf("error" to "unknown_ressource")
        }
    }
}

class AllDebridServer(data: JsonObject = AccountsData.load()) : HttpHandler {
    private val accounts = accounts(data, "alldebrid")
    private val codes = DeviceCodes(data["device"].asJsonObject)

    private fun error(code: String, message: String) = mapOf("status" to "error", "error" to mapOf("code" to code, "message" to message))

    override fun handle(exchange: HttpExchange) = StubCall.answer(exchange) { call ->
        when (call.path) {
            "/v4/pin/get" -> codes.issue().let {
                200 to mapOf("status" to "success", "data" to mapOf("pin" to it.user, "check" to it.device, "expires_in" to codes.expiresIn,
                    "user_url" to "https://alldebrid.com/pin/?pin=${it.user}", "base_url" to "https://alldebrid.com/pin/"))
            }
            "/v4/pin/check" -> when (codes.poll(call.param("check"))) {
                DeviceCodes.Status.GRANTED -> {
                    codes.use(call.param("check"))
                    200 to mapOf("status" to "success", "data" to mapOf("activated" to true, "apikey" to accounts.first()["apikey"].asString, "expires_in" to 0))
                }
                DeviceCodes.Status.PENDING -> 200 to mapOf("status" to "success", "data" to mapOf("activated" to false, "expires_in" to codes.expiresIn))
                else -> 200 to error("PIN_EXPIRED", "The PIN has expired")
            }
            "/v4/user" -> accounts.firstOrNull { it["apikey"].asString == call.param("apikey") }
                ?.let { 200 to mapOf("status" to "success", "data" to mapOf("user" to it.without("apikey"))) }
                ?: (401 to error("AUTH_BAD_APIKEY", "The auth apikey is invalid"))
            else -> 404 to error("NO_SERVER", "Unknown endpoint")
        }
    }
}

class PremiumizeServer(data: JsonObject = AccountsData.load()) : HttpHandler {
    private val accounts = accounts(data, "premiumize")

    override fun handle(exchange: HttpExchange) = StubCall.answer(exchange) { call ->
        val account = accounts.firstOrNull { it["apikey"].asString == call.param("apikey") }
        when {
            call.path != "/api/account/info" -> 404 to mapOf("status" to "error", "message" to "Not found")
            account == null -> 401 to mapOf("status" to "error", "message" to "Not logged in.")
            else -> 200 to account.without("apikey").also { it.addProperty("status", "success") }
        }
    }
}

class TorBoxServer(data: JsonObject = AccountsData.load()) : HttpHandler {
    private val accounts = accounts(data, "torbox")

    override fun handle(exchange: HttpExchange) = StubCall.answer(exchange) { call ->
        val account = accounts.firstOrNull { it["apikey"].asString == call.bearer }
        when {
            call.path != "/v1/api/user/me" -> 404 to mapOf("success" to false, "error" to "NOT_FOUND")
            account == null -> 401 to mapOf("success" to false, "error" to "AUTH_ERROR", "detail" to "The API key is invalid")
            else -> 200 to mapOf("success" to true, "data" to account.without("apikey"))
        }
    }
}

class OffCloudServer(data: JsonObject = AccountsData.load()) : HttpHandler {
    private val accounts = accounts(data, "offcloud")

    override fun handle(exchange: HttpExchange) = StubCall.answer(exchange) { call ->
        val account = accounts.firstOrNull { it["apikey"].asString == call.param("key") }
        when {
            call.path != "/api/account/info" -> 404 to mapOf("error" to "Not found")
            account == null -> 401 to mapOf("error" to "NOAUTH")
            else -> 200 to account.without("apikey")
        }
    }
}
