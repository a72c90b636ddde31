/*
 * Reads an M3U playlist line by line and sends one IptvChannel per #EXTINF entry to a suspending
 * callback, so the caller gets each channel while the stream is still being read. The entry's
 * attributes come from regex matches on the directive line, the name from the text after the first
 * comma, and the URL from the next line that is not blank or a directive.
 */
package com.app.alnezo.data.iptv

import com.app.alnezo.data.remote.model.IptvChannel

import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader

object M3uChannelParser {

    suspend fun parse(
        m3uStream: InputStream,
        onChannelFound: suspend (IptvChannel) -> Unit,
        providerSlug: String
    ) {
        val reader = BufferedReader(InputStreamReader(m3uStream))
        var line: String? = reader.readLine()

        while (line != null) {
            val trimmed = line.trim()
            if (trimmed.startsWith("#EXTINF:")) {
                val attributes = mutableMapOf<String, String>()
                // Keys are lowercased so the lookups below match attribute names in any case.
                ExtinfAttributePattern.regex.findAll(trimmed).forEach { match ->
                    attributes[match.groupValues[1].lowercase()] = match.groupValues[2]
                }

                val name = trimmed.substringAfter(",").trim()

                // The stream URL is the next non-blank line that is not a directive; the next
                // #EXTINF ends an entry that has none.
                var streamUrl: String? = null
                var next = reader.readLine()
                while (next != null) {
                    val t = next.trim()
                    if (t.startsWith("#EXTINF:")) break
                    if (t.isNotEmpty() && !t.startsWith("#")) {
                        streamUrl = t
                        break
                    }
                    next = reader.readLine()
                }

                // Entries with no name or no URL are dropped without notice.
                if (name.isNotEmpty() && !streamUrl.isNullOrEmpty()) {
                    onChannelFound(
                        IptvChannel(
                            name = name,
                            url = streamUrl,
                            logo = attributes["tvg-logo"],
                            group = attributes["group-title"],
                            provider = providerSlug,
                            tvgId = attributes["tvg-id"],
                            null
                        )
                    )
                }
                // The inner loop has already consumed the URL line, so this moves on to the line
                // after it, or to the #EXTINF that ended an entry without a URL.
                line = if (streamUrl == null) next else reader.readLine()
                continue
            }
            line = reader.readLine()
        }
    }
}
