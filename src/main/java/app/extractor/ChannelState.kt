/*
 * URL checks of the live-stream WebView extraction: isExcluded tells the requests that are never
 * the player or its stream (ads, trackers, images, styles and fonts), originOf gives a URL's
 * origin ("https://host[:port]"), or null for a URL without one.
 */
package app.extractor

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

object ChannelState {
    private val excludedHosts = listOf("doubleclick.net", "googlesyndication.com", "google-analytics.com", "googletagmanager.com", "facebook.com")
    private val excludedSuffixes = listOf(".png", ".jpg", ".jpeg", ".gif", ".webp", ".svg", ".ico", ".css", ".woff", ".woff2", ".ttf")

    fun isExcluded(url: String): Boolean {
        val parsed = url.toHttpUrlOrNull() ?: return true
        val path = parsed.encodedPath.lowercase()
        return excludedHosts.any { parsed.host == it || parsed.host.endsWith(".$it") } || excludedSuffixes.any { path.endsWith(it) }
    }

    fun originOf(url: String): String? {
        val parsed = url.toHttpUrlOrNull() ?: return null
        val port = if (parsed.port == okhttp3.HttpUrl.defaultPort(parsed.scheme)) "" else ":${parsed.port}"
        return "${parsed.scheme}://${parsed.host}$port"
    }
}
