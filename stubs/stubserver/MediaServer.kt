/*
 * Stands for a stream host at https://media.example (a placeholder host): it serves the files of
 * stubs/stubserver/media (a few seconds of H.264/AAC video as MP4, its HLS playlist and segment,
 * and the clip's subtitles as SRT and VTT; film.ts, five times the segment, as a file to download; expired.html, the page a host gives for a link that has expired) with byte ranges, as a media host does. A path under
 * /busy/N/ answers 503 to its first N requests and then serves the file, as a host under load does;
 * a file it does not hold is 404. Serve it with StubServer.serve("media.example", MediaServer()).
 */
package stubserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

class MediaServer(private val folder: File = File(System.getProperty("stub.media", "stubs/stubserver/media"))) : HttpHandler {
    /** How many requests each path has had. */
    val requests = ConcurrentHashMap<String, AtomicInteger>()

    override fun handle(exchange: HttpExchange) {
        exchange.use {
            val path = exchange.requestURI.path
            val count = requests.getOrPut(path) { AtomicInteger() }.incrementAndGet()
            val busy = Regex("^/busy/(\\d+)(/.*)$").find(path)
            if (busy != null && count <= busy.groupValues[1].toInt()) {
                exchange.sendResponseHeaders(503, -1)
                return
            }
            val file = File(folder, (busy?.groupValues?.get(2) ?: path).trimStart('/'))
            if (!file.isFile || !file.canonicalPath.startsWith(folder.canonicalPath)) {
                exchange.sendResponseHeaders(404, -1)
                return
            }
            serve(exchange, file)
        }
    }

    private fun serve(exchange: HttpExchange, file: File) {
        val bytes = file.readBytes()
        val headers = exchange.responseHeaders
        headers.set("Content-Type", type(file.name))
        headers.set("Accept-Ranges", "bytes")
        val range = Regex("bytes=(\\d+)-(\\d*)").find(exchange.requestHeaders.getFirst("Range").orEmpty())
        val start = range?.groupValues?.get(1)?.toLong() ?: 0L
        if (start >= bytes.size && bytes.isNotEmpty()) {
            headers.set("Content-Range", "bytes */${bytes.size}")
            exchange.sendResponseHeaders(416, -1)
            return
        }
        val end = range?.groupValues?.get(2)?.toLongOrNull()?.coerceAtMost(bytes.size - 1L) ?: (bytes.size - 1L)
        val body = bytes.copyOfRange(start.toInt(), (end + 1).toInt())
        if (range != null) headers.set("Content-Range", "bytes $start-$end/${bytes.size}")
        if (exchange.requestMethod == "HEAD") {
            exchange.sendResponseHeaders(if (range != null) 206 else 200, -1)
            return
        }
        exchange.sendResponseHeaders(if (range != null) 206 else 200, body.size.toLong())
        exchange.responseBody.write(body)
    }

    private fun type(name: String) = when (name.substringAfterLast('.')) {
        "mp4" -> "video/mp4"
        "m3u8" -> "application/x-mpegurl"
        "ts" -> "video/mp2t"
        "srt" -> "application/x-subrip"
        "vtt" -> "text/vtt"
        "html" -> "text/html"
        else -> "application/octet-stream"
    }
}
