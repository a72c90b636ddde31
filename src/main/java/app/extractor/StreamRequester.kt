/*
 * Asks for a playlist that a live-stream page requested, as the page would: with the page's
 * Origin, Referer and User-Agent (the player page, else the page, as Referer when the page sent
 * none) and the embed ticket as "tk" when the URL carries none. A playlist answer (#EXTM3U) ends
 * the extraction: the continuation gets the URL, once, and the WebView is reset. Any other answer
 * frees the capture, so a later request of the page can be tried.
 */
package app.extractor

import android.os.Handler
import android.webkit.WebView
import app.logging.AppLogger
import kotlinx.coroutines.CancellableContinuation
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.atomic.AtomicReference
import kotlin.concurrent.thread
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

internal object StreamRequester {
    private val client = OkHttpClient()

    fun request(
        captured: Ref.BooleanRef,
        embedTicket: AtomicReference<String?>,
        playerPageUrl: AtomicReference<String?>,
        pageUrl: String,
        continuation: CancellableContinuation<String>,
        responded: Ref.BooleanRef,
        handler: Handler,
        webView: WebView,
        url: String,
        headers: Map<String, String>,
    ) {
        captured.element = true
        val parsed = url.toHttpUrlOrNull()
        if (parsed == null) {
            captured.element = false
            return
        }
        val ticket = embedTicket.get()
        val target = if (ticket != null && parsed.queryParameter("tk") == null) parsed.newBuilder().addQueryParameter("tk", ticket).build() else parsed
        val sent = headers.toMutableMap()
        if ("Referer" !in sent) sent["Referer"] = playerPageUrl.get() ?: pageUrl
        thread(name = "NtvStreamRequester") {
            val ok = runCatching {
                val request = Request.Builder().url(target).apply { sent.forEach { (k, v) -> header(k, v) } }.build()
                client.newCall(request).execute().use { it.isSuccessful && it.body.string().trimStart().startsWith("#EXTM3U") }
            }.getOrDefault(false)
            handler.post {
                if (!ok) {
                    AppLogger.log("W", "NtvStreamExtractor", "Not a playlist: $url")
                    captured.element = false
                } else if (!responded.element) {
                    responded.element = true
                    AppLogger.log("D", "NtvStreamExtractor", "Captured stream: $target")
                    if (continuation.isActive) continuation.resume(target.toString())
                    handler.post(WebViewResetTask(webView))
                }
            }
        }
    }
}
