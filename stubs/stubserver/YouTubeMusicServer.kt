/*
 * Stands for YouTube Music's player endpoint (POST https://music.youtube.com/youtubei/v1/player
 * with {"videoId": id}), which the stream extractor stand-in jj.g_2 asks for a video's streams.
 * Its videos are the tracks of the music catalogue (stubs/stubserver/deezer/catalogue.json, read
 * afresh on each request), each under its track id: a track with a preview answers status OK with
 * streamingData holding the preview as a muxed MP4 format, a 128 kbps M4A audio format and a
 * 360p video-only format; a track without one is UNPLAYABLE and an unknown id an ERROR, with 200
 * as the endpoint does. The trailers that the TMDB stub's movies name by their YouTube key
 * (stubs/stubserver/data/tmdb.json) are videos too, each of the media stub's clip. Serve it with
 * StubServer.serve("music.youtube.com", YouTubeMusicServer()).
 */
package stubserver

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler
import java.io.File

class YouTubeMusicServer(
    private val data: File = File(System.getProperty("stub.deezer", "stubs/stubserver/deezer")),
    private val tmdb: File = File("stubs/stubserver/data/tmdb.json"),
) : HttpHandler {
    private val gson = Gson()

    override fun handle(exchange: HttpExchange) {
        val (status, body) = if (exchange.requestMethod != "POST" || exchange.requestURI.path != "/youtubei/v1/player") {
            404 to mapOf("error" to mapOf("code" to 404, "message" to "Not found"))
        } else try {
            val id = gson.fromJson(exchange.requestBody.reader().readText(), JsonObject::class.java)["videoId"].asString
            200 to player(id)
        } catch (_: Exception) {
            400 to mapOf("error" to mapOf("code" to 400, "message" to "Request contains an invalid argument."))
        }
        val bytes = gson.toJson(body).toByteArray()
        exchange.responseHeaders.set("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun player(id: String): Map<String, Any?> {
        val catalogue = gson.fromJson(File(data, "catalogue.json").readText(), JsonObject::class.java)
        val track = catalogue["albums"].asJsonArray.flatMap { it.asJsonObject["tracks"].asJsonArray }
            .map { it.asJsonObject }.firstOrNull { it["id"].asString == id } ?: trailer(id)
            ?: return mapOf("playabilityStatus" to mapOf("status" to "ERROR", "reason" to "Video unavailable"))
        val preview = track["preview"].asString
        if (preview.isEmpty()) return mapOf("playabilityStatus" to mapOf("status" to "UNPLAYABLE", "reason" to "This video is not available"))
        return mapOf(
            "playabilityStatus" to mapOf("status" to "OK"),
            "videoDetails" to mapOf("videoId" to id, "title" to track["title"].asString, "lengthSeconds" to track["duration"].asString),
            "streamingData" to mapOf(
                "formats" to listOf(format(18, preview, "video/mp4; codecs=\"avc1.42001E, mp4a.40.2\"", 500_000, "360p")),
                "adaptiveFormats" to listOf(
                    format(134, preview, "video/mp4; codecs=\"avc1.4d401e\"", 400_000, "360p"),
                    format(140, preview, "audio/mp4; codecs=\"mp4a.40.2\"", 128_000, null),
                ),
            ),
        )
    }

    /** The movie whose trailer is the video id, as a track of the media stub's 3 s clip. */
    private fun trailer(id: String): JsonObject? = gson.fromJson(tmdb.readText(), JsonObject::class.java)["movies"].asJsonArray
        .map { it.asJsonObject }.firstOrNull { it["trailer"]?.asString == id }?.let { movie ->
            gson.toJsonTree(mapOf("title" to movie["title"].asString + " trailer", "duration" to "3", "preview" to "https://media.example/clip.mp4")).asJsonObject
        }

    private fun format(itag: Int, url: String, mime: String, bitrate: Int, quality: String?) =
        mapOf("itag" to itag, "url" to url, "mimeType" to mime, "bitrate" to bitrate, "qualityLabel" to quality)
}
