/*
 * The WebView client of an embed-page extraction: every request the page makes is offered to the
 * matcher, and the first that matches is handed on with the page's Origin, Referer and
 * User-Agent and answered empty, so the page's player does not fetch the stream itself.
 * Main-frame navigation stays on the allowed hosts and their subdomains.
 */
package app.extractor

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import java.io.ByteArrayInputStream
import java.util.concurrent.atomic.AtomicBoolean

internal class EmbedCaptureClient(
    private val pageUrl: String,
    private val matcher: (String) -> Boolean,
    private val navigationHosts: Set<String>,
    private val onCaptured: (ExtractResult) -> Unit,
) : WebViewClient() {
    private val captured = AtomicBoolean(false)

    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        val url = request?.url?.toString() ?: return null
        if (!matcher(url) || !captured.compareAndSet(false, true)) return null
        val sent = request.requestHeaders.orEmpty()
        val headers = listOf("Origin", "Referer").mapNotNull { name -> sent[name]?.let { name to it } }.toMap() +
            ("User-Agent" to (sent["User-Agent"] ?: StreamExtractor.USER_AGENT))
        onCaptured(ExtractResult(url, headers, pageUrl))
        return WebResourceResponse("text/plain", "UTF-8", ByteArrayInputStream(ByteArray(0)))
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        if (navigationHosts.isEmpty() || request == null || !request.isForMainFrame) return false
        val host = request.url?.host?.lowercase() ?: return true
        return navigationHosts.none { host == it || host.endsWith(".$it") }
    }
}
