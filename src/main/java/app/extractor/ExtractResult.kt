/*
 * What an embed page gave away while it loaded: the stream URL that the page's player asked for,
 * the headers that request carried (Referer, Origin, User-Agent) and the page it came from.
 */
package app.extractor

data class ExtractResult(@JvmField val url: String, @JvmField val headers: Map<String, String>, @JvmField val source: String) {
    val streamUrl: String get() = url
}
