package testing

import android.net.Uri
import android.webkit.WebResourceRequest

/** A page's GET request for url, as a WebView hands it to its WebViewClient (Robolectric's loads nothing). */
fun webRequest(url: String, headers: Map<String, String> = emptyMap()) = object : WebResourceRequest {
    override fun getUrl(): Uri = Uri.parse(url)
    override fun isForMainFrame() = false
    override fun isRedirect() = false
    override fun hasGesture() = false
    override fun getMethod() = "GET"
    override fun getRequestHeaders() = headers
}
