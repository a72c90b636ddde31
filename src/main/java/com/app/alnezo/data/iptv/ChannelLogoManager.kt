/*
 * Channel logos and links of live TV. The logos come from the service's manifests: the global one,
 * loaded once (LogoManifestLoadLambda), and one per provider (ProviderLogoLoader's load, with a
 * wait after a failure), each keyed by normalizeKey of the channel name; withLogos gives the live
 * TV list's channels their fallback logo from them. resolveLink resolves an
 * NTV channel to a playable stream: the channel's embed page from the NTV embed API, then the
 * stream that page plays, as the stream URL and its headers, or null.
 */
package com.app.alnezo.data.iptv

import app.extractor.StreamExtractor
import com.app.alnezo.data.remote.api.LogoManifestApi
import com.app.alnezo.data.remote.model.IptvChannel
import com.app.alnezo.data.remote.model.LogoManifestItem
import extractor.NtvEmbedFetcher
import kotlinx.coroutines.sync.Mutex
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

class ChannelLogoManager(private val extractor: StreamExtractor, val api: LogoManifestApi) {
    /** The global manifest's entries by normalized channel name. */
    val channelLogos: MutableMap<String, LogoManifestItem> = ConcurrentHashMap()
    val loadMutex = Mutex()

    @Volatile
    var isLoaded = false
        private set

    /** Each provider's manifest, and the time of each provider's last failed fetch. */
    val manifests: MutableMap<String, Map<String, LogoManifestItem>> = ConcurrentHashMap()
    val attempts: MutableMap<String, Long> = ConcurrentHashMap()
    val lock = Mutex()

    fun onManifestLoaded() {
        isLoaded = true
    }

    fun normalizeKey(name: String): String = Companion.normalizeKey(name)

    /**
     * The channels with the manifests' logo as their fallback logo (the one the card tries when its
     * own logo fails): the provider's manifest first, then the global one.
     */
    suspend fun withLogos(channels: List<IptvChannel>): List<IptvChannel> {
        LogoManifestLoadLambda(this)()
        return channels.map { channel ->
            val key = normalizeKey(channel.name)
            val item = load(channel.provider ?: "")[key] ?: channelLogos[key]
            item?.file?.let { channel.copy(fallbackLogo = it) } ?: channel
        }
    }

    suspend fun resolveLink(name: String, provider: String): Pair<String, Map<String, String>>? {
        val embed = NtvEmbedFetcher(extractor, provider, "", name, "").fetch() ?: return null
        val stream = extractor.resolveRawUrl(extractor.context, embed) ?: return null
        return stream.url to stream.headers
    }

    companion object {
        /** Lower case, letters and digits only: "BBC One HD" and "bbc-one hd" give "bbconehd". */
        fun normalizeKey(name: String): String = name.lowercase(Locale.ROOT).filter { it.isLetterOrDigit() }
    }
}
