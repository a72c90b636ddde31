/*
 * Finds the playable stream behind an embed page: it loads the page the way a browser does and
 * takes the HLS playlist that the page names, with the headers the stream host expects (the page
 * as referer, a browser's user agent). embedCache keeps resolved NTV embed URLs for a short time.
 * extract lists the streams that the match site offers for one match of one of its sources, or
 * finds a live channel's stream by loading its page in a WebView.
 */
package app.extractor

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import app.logging.AppLogger
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import com.app.mlounge.data.remote.model.NtvStreamItem
import com.google.gson.Gson
import com.google.gson.JsonArray
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap

class StreamExtractor(val context: Context, val client: OkHttpClient) {

    /** A direct stream URL whose page is known: the playlist the page names, as the page's player would play it. */
    suspend fun resolveStreamUrl(url: String, title: String): ResolvedStream? = resolve(url)

    /** An embed page: the playlist that the page names. */
    suspend fun resolveRawUrl(context: Context, url: String): ResolvedStream? = resolve(url)

    /**
     * The streams of match id on source (streamed.pk's stream API), each with its embed page,
     * number and language; attempt counts the tries made, and a failed answer is tried once more.
     */
    suspend fun extract(id: String, source: String, attempt: Int): List<NtvStreamItem> {
        val streams = withContext(Dispatchers.IO) {
            val request = Request.Builder().url("https://streamed.pk/api/stream/$source/$id").header("User-Agent", USER_AGENT).build()
            client.newCall(request).execute().use { if (it.isSuccessful) it.body.string() else null }
        } ?: return if (attempt < 1) extract(id, source, attempt + 1) else throw IOException("No answer for $source/$id")
        return Gson().fromJson(streams, JsonArray::class.java).map { it.asJsonObject }.map { stream ->
            NtvStreamItem(null, stream.get("embedUrl")?.asString, stream.get("streamNo")?.asInt, stream.get("language")?.asString)
        }
    }

    /**
     * An embed page loaded in a WebView with the given headers: the first request of the page that
     * the matcher accepts, or null when none comes within timeoutMs.
     */
    @SuppressLint("SetJavaScriptEnabled")
    suspend fun extract(
        context: Context,
        embedUrl: String,
        matcher: (String) -> Boolean,
        headers: Map<String, String>,
        navigationHosts: Set<String>,
        timeoutMs: Long,
    ): ExtractResult? = withTimeoutOrNull(timeoutMs) {
        withContext(Dispatchers.Main) {
            suspendCancellableCoroutine { continuation ->
                val webView = WebView(context)
                webView.settings.javaScriptEnabled = true
                webView.settings.domStorageEnabled = true
                webView.webViewClient = EmbedCaptureClient(embedUrl, matcher, navigationHosts) { result ->
                    webView.post { webView.destroy() }
                    if (continuation.isActive) continuation.resume(result)
                }
                continuation.invokeOnCancellation { webView.post { webView.destroy() } }
                webView.loadUrl(embedUrl, headers)
            }
        }
    }

    /** The WebView of the live-stream extraction in progress; a new extraction resets it first. */
    @Volatile
    internal var liveWebView: WebView? = null

    /**
     * A live channel's page loaded in a WebView as a browser would, with the given Referer and
     * User-Agent: the HLS playlist that the page's player asks for (StreamInterceptClient), with the
     * headers to play it, or null when none comes within 20 seconds.
     */
    @SuppressLint("SetJavaScriptEnabled")
    suspend fun extract(context: Context, name: String, url: String, referer: String?, userAgent: String?): ExtractResult? {
        AppLogger.log("D", "NtvStreamExtractor", "Extracting $name from $url")
        val agent = userAgent ?: USER_AGENT
        val stream = withTimeoutOrNull(20_000) {
            withContext(Dispatchers.Main) {
                suspendCancellableCoroutine<String> { continuation ->
                    val handler = Handler(Looper.getMainLooper())
                    liveWebView?.let { handler.post(WebViewResetTask(it)) }
                    val webView = WebView(context).also { liveWebView = it }
                    webView.settings.javaScriptEnabled = true
                    webView.settings.domStorageEnabled = true
                    webView.settings.userAgentString = agent
                    val isPlaylist = { request: String ->
                        val path = request.toHttpUrlOrNull()?.encodedPath?.lowercase().orEmpty()
                        PlatformCollector.playlistSuffixes.any { path.endsWith(it) }
                    }
                    webView.webViewClient = StreamInterceptClient(
                        setOfNotNull(url.toHttpUrlOrNull()?.host), AtomicReference(null), Ref.BooleanRef(), true, Ref.ObjectRef(),
                        isPlaylist, AtomicReference(null), Ref.BooleanRef(), handler, url, continuation, Ref.BooleanRef(), webView,
                    )
                    val failure = FailureHandler(Ref.BooleanRef(), handler, webView)
                    continuation.invokeOnCancellation { failure(it ?: CancellationException()) }
                    webView.loadUrl(url, listOfNotNull(referer?.let { "Referer" to it }).toMap())
                }
            }
        }
        liveWebView = null
        stream ?: return null
        val headers = listOfNotNull(ChannelState.originOf(url)?.let { "Origin" to it }, "Referer" to url, "User-Agent" to agent).toMap()
        return ExtractResult(stream, headers, url)
    }

    private suspend fun resolve(pageUrl: String): ResolvedStream? = withContext(Dispatchers.IO) {
        val headers = mapOf("Referer" to pageUrl, "User-Agent" to USER_AGENT)
        if (pageUrl.substringBefore('?').endsWith(".m3u8")) return@withContext ResolvedStream(pageUrl, headers)
        val request = Request.Builder().url(pageUrl).header("User-Agent", USER_AGENT).build()
        val body = client.newCall(request).execute().use { if (it.isSuccessful) it.body.string() else null } ?: return@withContext null
        val playlist = PLAYLIST.find(body)?.value?.replace("\\/", "/") ?: return@withContext null
        ResolvedStream(playlist, headers)
    }

    companion object {
        const val USER_AGENT = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/153.0.0.0 Safari/537.36"
        private val PLAYLIST = Regex("https?:(?:\\\\?/){2}[^\"'\\s<>]+?\\.m3u8[^\"'\\s<>]*")

        /** NTV embed URLs by request, each with the time it stops being valid. */
        @JvmField
        val embedCache: MutableMap<String, Pair<String, Long>> = ConcurrentHashMap()
    }
}

/** A playable stream and the headers its host expects. */
data class ResolvedStream(val url: String, val headers: Map<String, String>)
