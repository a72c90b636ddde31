/*
 * Ends a live-stream extraction's WebView on its handler: stops the page, empties it and frees
 * the view.
 */
package app.extractor

import android.webkit.WebView

internal class WebViewResetTask(private val webView: WebView) : Runnable {
    override fun run() {
        webView.stopLoading()
        webView.loadUrl("about:blank")
        webView.destroy()
    }
}
