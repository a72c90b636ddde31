/*
 * Checks a source before the player gets it, with one ranged GET of its first byte. "ok" when it
 * answers with media, or with a status the player's retry policy retries (401, 403, 429, 5xx);
 * "unsupported" when it answers with a web page; "offline" when it is not found or cannot be
 * reached. On a retry an unreachable source still counts as "ok", so that the player's own
 * retries get their turn. A redirect moves playUrl to the url that answered.
 */
package app.player

import java.io.IOException
import kotlin.jvm.internal.Ref
import okhttp3.Request

class SourceProbe(
    private val playUrl: Ref.ObjectRef<String?>,
    private val headers: Ref.ObjectRef<Map<String, String>?>,
    private val isRetry: Boolean,
) {
    fun run(): String {
        val url = playUrl.element ?: return "offline"
        if (!url.startsWith("http")) return "ok"
        val request = Request.Builder().url(url).header("Range", "bytes=0-0").build()
        return try {
            PlaybackLauncher.buildClient(url, headers.element).newCall(request).execute().use { response ->
                playUrl.element = response.request.url.toString()
                val type = response.header("Content-Type").orEmpty()
                when {
                    response.isSuccessful && type.startsWith("text/html") -> "unsupported"
                    response.isSuccessful || response.code in HttpRetryPolicy.retryStatusCodes -> "ok"
                    else -> "offline"
                }
            }
        } catch (e: IOException) {
            if (isRetry) "ok" else "offline"
        }
    }
}
