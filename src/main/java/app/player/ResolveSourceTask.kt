/*
 * Resolves a probed source to what the player chooses its loading by: the final url, the mime
 * type, the content length (from Content-Range, else Content-Length; -1 when unknown) and whether
 * the host serves byte ranges. A source that cannot be asked keeps its url with an unknown type.
 */
package app.player

import java.io.IOException
import kotlin.jvm.internal.Ref
import okhttp3.Request

class ResolveSourceTask(
    private val playUrl: Ref.ObjectRef<String?>,
    private val headers: Ref.ObjectRef<Map<String, String>?>,
) {
    class Resolved(val url: String, val mimeType: String, val length: Long, val acceptRanges: Boolean)

    fun run(): Resolved {
        val url = playUrl.element.orEmpty()
        if (!url.startsWith("http")) return Resolved(url, "", -1L, false)
        val request = Request.Builder().url(url).header("Range", "bytes=0-0").build()
        return try {
            PlaybackLauncher.buildClient(url, headers.element).newCall(request).execute().use { response ->
                val total = response.header("Content-Range")?.substringAfterLast('/')?.toLongOrNull()
                val length = total ?: response.header("Content-Length")?.toLongOrNull() ?: -1L
                val ranges = response.code == 206 || response.header("Accept-Ranges") == "bytes"
                Resolved(response.request.url.toString(), response.header("Content-Type").orEmpty(), length, ranges)
            }
        } catch (e: IOException) {
            Resolved(url, "", -1L, false)
        }
    }
}
