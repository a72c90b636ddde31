/*
 * The path endings of an HLS playlist, which the live-stream WebView extraction looks for.
 */
package app.extractor

object PlatformCollector {
    val playlistSuffixes = listOf(".m3u8", ".m3u")
}
