/*
 * A live stream resolved and waiting for the live TV screen's play dialog: the stream URL, the
 * channel's title, the headers its host expects and the key it is played under.
 */
package viewmodel

data class PendingStream(val url: String, val title: String, val headers: Map<String, String>, val streamKey: String)
