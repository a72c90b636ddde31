/*
 * A live source as its list gives it, before extraction (StreamLoadLambda): its name, its page's
 * URL, and the Referer and User-Agent that its host wants, when it names them.
 */
package app.extractor

data class ParsedSource(val name: String, val url: String, val referer: String?, val userAgent: String?)
