/*
 * Watches every request a WebView makes during extraction and records the first player-page URL
 * and any "tk" embed ticket into shared AtomicReferences. The first request that urlFilter accepts
 * goes to StreamRequester with the page's headers, and the page gets an empty body in its place.
 * When unwrapWrapper is set, a page carrying a playlist URL in its query is stored in wrapperPair,
 * and one PlaylistFallbackTask is posted for four seconds later. The captured, fallbackScheduled
 * and responded refs are shared with those helpers. Once captured is set, every later http(s)
 * request is answered empty.
 */
package app.extractor

import android.os.Handler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.logging.AppLogger
import kotlinx.coroutines.CancellableContinuation
import kotlin.jvm.internal.Ref
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import java.io.ByteArrayInputStream
import java.net.URI
import java.net.URLDecoder
import java.util.concurrent.atomic.AtomicReference

/**
 * The request watcher. Reads every URL the page loads to note the player page
 * and the embed ticket, and hands requests matching the URL filter to
 * StreamRequester. Once captured, further http(s) requests get an empty
 * response, and main-frame navigation is kept on the allowed hosts.
 */
internal class StreamInterceptClient(
    private val allowedHosts: Set<String>,
    private val playerPageUrl: AtomicReference<String?>,
    private val captured: Ref.BooleanRef,
    private val unwrapWrapper: Boolean,
    private val wrapperPair: Ref.ObjectRef<Pair<String, String>?>,
    private val urlFilter: (String) -> Boolean,
    private val embedTicket: AtomicReference<String?>,
    private val fallbackScheduled: Ref.BooleanRef,
    private val handler: Handler,
    private val pageUrl: String,
    private val continuation: CancellableContinuation<String>,
    private val responded: Ref.BooleanRef,
    private val webView: WebView,
) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        AppLogger.log("D", "NtvStreamExtractor", "Page loaded: $url")
    }

    /**
     * Returning null lets the WebView load the request normally, and any non-null response
     * replaces it. The player-page and ticket checks run before the captured check, so both values
     * are still noted after a capture.
     */
    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        request ?: return null
        val url = request.url?.toString() ?: return null

        // Only the first matching URL is kept, because it is stored only while the reference is
        // still null. For example, a "dembed" URL seen after a "/premiumtv/" URL leaves the
        // earlier one in place.
        if (playerPageUrl.get() == null && !ChannelState.isExcluded(url) &&
            (url.contains("/premiumtv/") || url.contains("dembed"))
        ) {
            playerPageUrl.set(url)
            AppLogger.log("D", "NtvStreamExtractor", "Player page: $url")
        }

        // This only logs the request, and it does not change how the request is handled.
        if (request.method.equals("POST", ignoreCase = true) && url.contains("/premiumtv/")) {
            AppLogger.log("D", "NtvStreamExtractor", "Player redeem POST: $url")
        }

        // The embed ticket the page's own token call carries in its "tk" parameter.
        if (url.contains("/api/playlist-token")) {
            // rawQuery keeps the percent-encoding, so each value is decoded after the split. For
            // example, "a=1&tk=x%2By" stores "x+y". A URI that fails to parse skips the loop. A
            // "tk" value that fails to decode stores null over any earlier ticket.
            val query = runCatching { URI(url).rawQuery }.getOrNull()
            query?.split('&')?.forEach { param ->
                val eq = param.indexOf('=')
                if (eq > 0 && param.substring(0, eq).equals("tk", ignoreCase = true)) {
                    val value = runCatching { URLDecoder.decode(param.substring(eq + 1), "UTF-8") }.getOrNull()
                    embedTicket.set(value)
                    value?.let { AppLogger.log("D", "NtvStreamExtractor", "Captured embed ticket (${it.length} chars)") }
                }
            }
        }

        // Once captured, every further http(s) request gets an empty response.
        if (captured.element && (url.startsWith("http://") || url.startsWith("https://"))) {
            // Requests with other schemes, such as data: or blob:, still fall through to the
            // checks below.
            return WebResourceResponse("text/plain", "UTF-8", ByteArrayInputStream(ByteArray(0)))
        }

        if (!captured.element && !ChannelState.isExcluded(url)) {
            // A wrapper page that passes the real playlist URL in a query parameter.
            // It is remembered, and if the page never requests the playlist itself,
            // a delayed fallback uses it.
            val carried: String? = if (unwrapWrapper) {
                // A path that ends in a playlist suffix is itself a playlist, so it is never
                // treated as a wrapper. Otherwise, the first query value that starts with "http"
                // and parses as a URL whose path contains ".m3u" becomes the carried playlist.
                url.toHttpUrlOrNull()?.let { parsed ->
                    val path = parsed.encodedPath.lowercase()
                    if (PlatformCollector.playlistSuffixes.any { path.endsWith(it) }) null
                    else (0 until parsed.querySize).firstNotNullOfOrNull { i ->
                        parsed.queryParameterValue(i)?.takeIf { it.startsWith("http") }
                            ?.let { value -> value.toHttpUrlOrNull()?.takeIf { it.encodedPath.contains(".m3u") }?.toString() }
                    }
                }
            } else null
            if (carried != null) {
                AppLogger.log("D", "NtvStreamExtractor", "Wrapper page carries a playlist: $url")
                // A later wrapper overwrites the pair, so the fallback uses whichever wrapper was
                // seen last before it runs.
                wrapperPair.element = carried to url
                // The shared fallbackScheduled flag keeps it to one posted task, however many
                // wrapper pages appear.
                if (!fallbackScheduled.element) {
                    fallbackScheduled.element = true
                    handler.postDelayed(PlaylistFallbackTask(wrapperPair, captured, embedTicket, playerPageUrl, pageUrl, continuation, responded, handler, webView), 4_000)
                }
                // The wrapper page itself loads normally.
                return null
            }
            if (!urlFilter(url)) return null
        }

        if (urlFilter(url) && !captured.element) {
            // Only Origin and Referer are copied from the page's request. User-Agent falls back to
            // a fixed desktop-browser string when the page sent none.
            val headers = request.requestHeaders ?: emptyMap()
            val forward = mutableMapOf<String, String>()
            headers["Origin"]?.let { forward["Origin"] = it }
            headers["Referer"]?.let { forward["Referer"] = it }
            forward["User-Agent"] = headers["User-Agent"] ?: "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/153.0.0.0 Safari/537.36"
            // StreamRequester receives the shared flags and the continuation, so it can finish the
            // extraction. This method never sets captured itself.
            StreamRequester.request(captured, embedTicket, playerPageUrl, pageUrl, continuation, responded, handler, webView, url, forward)
            // The page itself gets an empty body for the stream request.
            return WebResourceResponse("text/plain", "UTF-8", ByteArrayInputStream(ByteArray(0)))
        }

        return null
    }

    /**
     * The navigation fence. Main-frame http(s) navigation is only allowed to the
     * allowed hosts and their subdomains; other schemes than about:, javascript:,
     * data: and blob: are blocked.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // An empty allowedHosts turns the whole fence off.
        if (allowedHosts.isEmpty()) return false
        request ?: return false
        val url = request.url?.toString() ?: return false
        // Subframe navigation is never blocked here, so only top-level page changes are fenced.
        if (!request.isForMainFrame) return false
        if (url.startsWith("about:") || url.startsWith("javascript:") || url.startsWith("data:") || url.startsWith("blob:")) return false

        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            AppLogger.log("D", "NtvStreamExtractor", "Blocked non-http navigation: $url")
            return true
        }

        // An http(s) URL with no host is blocked.
        val host = request.url.host?.lowercase() ?: return true
        // The suffix check needs a leading dot. With "host.test" allowed, "cdn.host.test" passes
        // but "otherhost.test" is blocked.
        val allowed = allowedHosts.any { allowed ->
            host == allowed || host.endsWith(".$allowed")
        }
        if (!allowed) AppLogger.log("D", "NtvStreamExtractor", "Blocked off-site navigation: $url")
        return !allowed
    }

}
