/*
 * Resolves an NTV channel to a playable stream: the channel's embed page from the NTV embed API,
 * then the stream that page plays. Gives the stream URL and its headers, or null.
 */
package com.app.mlounge.data.iptv

import app.extractor.StreamExtractor
import extractor.NtvEmbedFetcher

class ChannelLogoManager(private val extractor: StreamExtractor) {
    suspend fun resolveLink(name: String, provider: String): Pair<String, Map<String, String>>? {
        val embed = NtvEmbedFetcher(extractor, provider, "", name, "").fetch() ?: return null
        val stream = extractor.resolveRawUrl(extractor.context, embed) ?: return null
        return stream.url to stream.headers
    }
}
