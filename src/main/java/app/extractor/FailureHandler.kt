/*
 * Acts as a one-shot failure callback. Its fired flag is a shared Ref, so whoever else holds the
 * same ref can also stop it from running, and the Throwable is never inspected.
 */
package app.extractor

import android.os.Handler
import android.webkit.WebView
import kotlin.jvm.internal.Ref

/**
 * Called with the failure cause. Only the first call does anything: it posts a
 * WebViewResetTask for the WebView on the handler.
 */
internal class FailureHandler(
    private val fired: Ref.BooleanRef,
    private val handler: Handler,
    private val webView: WebView,
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        if (!fired.element) {
            fired.element = true
            handler.post(WebViewResetTask(webView))
        }
    }
}
