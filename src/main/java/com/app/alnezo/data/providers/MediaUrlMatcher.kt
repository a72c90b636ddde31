/*
 * Classifies a URL as a likely stream. Asset file extensions and asset or analytics hosts are
 * rejected first. Only then are media extensions, playlist blob paths or a "/playlist" segment
 * accepted.
 */
package com.app.mlounge.data.providers

import android.net.Uri

/**
 * Media/asset URL predicates for requests sniffed by the WebView-loaded providers.
 */
internal object MediaUrlMatcher {
    // Media file extensions.
    private val MEDIA = Regex("""\.(m3u8?|mpd|mp4|m4v|mkv|webm|mov|ts)(\?|#|$)""", RegexOption.IGNORE_CASE)
    private val ASSET = Regex(
        """\.(png|jpe?g|webp|gif|svg|ico|css|js|mjs|json|map|woff2?|ttf|otf|eot|html?)(\?|#|$)""",
        RegexOption.IGNORE_CASE,
    )
    // Playlist blob path segment.
    private val PL_BLOB = Regex("""/pl/[A-Za-z0-9_\-]{6,}""", RegexOption.IGNORE_CASE)
    private val ASSET_HOSTS = listOf(
        "flagsapi.com", "flagcdn.com", "gstatic.com",
        "googletagmanager.com", "google-analytics.com", "doubleclick.net",
    )

    /** matches under the name the URL checks of app.ui.ReceiverDispatchReference (kinds 8-10) use. */
    fun isStreamUrl(url: String): Boolean = matches(url)

    /** True for a URL that looks like a real media stream rather than an app page or an asset. */
    fun matches(url: String): Boolean {
        if (url.isBlank()) return false
        // The query and fragment are stripped so that extensions are tested only against the path;
        // for example, "/a/master.m3u8?t=1.js" reduces to "/a/master.m3u8" and is accepted.
        val path = url.substringBefore('?').substringBefore('#')
        if (ASSET.containsMatchIn(path)) return false
        // Requests to known asset and analytics hosts are never streams.
        val host = runCatching { Uri.parse(url).host?.lowercase() }.getOrNull()
        // A host matches exactly or as a subdomain, so "cdn.gstatic.com" is rejected, but
        // "notgstatic.com" is not.
        if (host != null && ASSET_HOSTS.any { host == it || host.endsWith(".$it") }) return false
        return MEDIA.containsMatchIn(path) || PL_BLOB.containsMatchIn(path) || path.contains("/playlist")
    }
}
