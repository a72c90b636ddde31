/*
 * Runs on the handler after the delay posted by StreamInterceptClient. It requests the playlist
 * carried by the latest wrapper page, but only if nothing was captured in the meantime. It sends
 * the wrapper URL as Referer, its origin as Origin when ChannelState.originOf yields one, and a
 * fixed desktop User-Agent. It passes the same shared refs and continuation on to StreamRequester.
 */
package app.extractor

import android.os.Handler
import android.webkit.WebView
import app.logging.AppLogger
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

internal class PlaylistFallbackTask(
    private val wrapperPair: Ref.ObjectRef<Pair<String, String>?>,
    private val captured: Ref.BooleanRef,
    private val embedTicket: AtomicReference<String?>,
    private val playerPageUrl: AtomicReference<String?>,
    private val pageUrl: String,
    private val continuation: CancellableContinuation<String>,
    private val fallbackFlag: Ref.BooleanRef,
    private val handler: Handler,
    private val webView: WebView,
) : Runnable {

    override fun run() {
        // With no stored wrapper, or once captured is set, the task ends silently and never posts
        // itself again.
        val pair = wrapperPair.element ?: return
        if (captured.element) return
        val (carriedPlaylist, wrapperUrl) = pair
        AppLogger.log("D", "NtvStreamExtractor", "Page never requested the playlist — using wrapper URL")
        val forward = mutableMapOf<String, String>()
        ChannelState.originOf(wrapperUrl)?.let { forward["Origin"] = it }
        forward["Referer"] = wrapperUrl
        forward["User-Agent"] = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/153.0.0.0 Safari/537.36"
        StreamRequester.request(captured, embedTicket, playerPageUrl, pageUrl, continuation, fallbackFlag, handler, webView, carriedPlaylist, forward)
    }
}
