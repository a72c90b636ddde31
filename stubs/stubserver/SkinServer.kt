/*
 * Stands for the skin manifest at the placeholder https://example.com/cinemahq/skins.json that the
 * settings' skin rows read. It holds the skins of stubs/stubserver/data/skins.json and answers
 * /cinemahq/skins.json with the manifest of them all (each skin's id, name, version, author and the
 * address of its file) and /cinemahq/skins/ID.json with that skin's file, which names the address
 * it came from in "source"; any other path is 404. Serve it with
 * StubServer.serve("example.com", SkinServer()).
 */
package stubserver

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler
import java.io.File

class SkinServer(data: File = File("stubs/stubserver/data/skins.json")) : HttpHandler {
    private val gson = Gson()
    private val skins: List<JsonObject> = gson.fromJson(data.readText(), JsonArray::class.java).map { it.asJsonObject }

    private fun address(id: String) = "https://example.com/cinemahq/skins/$id.json"

    override fun handle(exchange: HttpExchange) {
        exchange.use {
            val path = exchange.requestURI.path
            val body: JsonObject? = when {
                path == "/cinemahq/skins.json" -> JsonObject().apply {
                    add("skins", JsonArray().apply {
                        for (skin in skins) add(JsonObject().apply {
                            for (field in listOf("id", "name", "version", "author")) add(field, skin.get(field))
                            addProperty("url", address(skin.get("id").asString))
                        })
                    })
                }
                path.startsWith("/cinemahq/skins/") && path.endsWith(".json") -> {
                    val id = path.removePrefix("/cinemahq/skins/").removeSuffix(".json")
                    skins.firstOrNull { it.get("id").asString == id }?.deepCopy()?.apply { addProperty("source", address(id)) }
                }
                else -> null
            }
            if (body == null) {
                exchange.sendResponseHeaders(404, -1)
                return
            }
            val bytes = gson.toJson(body).toByteArray()
            exchange.responseHeaders.set("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.write(bytes)
        }
    }
}
