/*
 * Returns a provider's logo manifest, keyed by normalized channel name, from the manifests cache
 * or from one api fetch. A failure records its time in attempts, which blocks refetching for five
 * minutes; a second cache check under the lock stops waiting coroutines from fetching again.
 */
package com.app.alnezo.data.iptv

import com.app.alnezo.data.remote.model.LogoManifestItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.withLock
import app.logging.AppLogger
import net.HttpException

/**
 * Manifest of provider-hosted logos, keyed by normalized channel name.
 * Fetched once per provider with a negative-cache so a provider without a
 * manifest isn't re-requested every lookup.
 */
internal suspend fun ChannelLogoManager.load(provider: String): Map<String, LogoManifestItem> {
    manifests[provider]?.let { return it }
    // Avoid retrying too frequently if it failed before
    val lastAttempt = attempts[provider] ?: 0L
    // Example: after a failure at time t, a call at t+4 min returns empty, while a call at t+6 min
    // tries the fetch again.
    if (lastAttempt > 0L && System.currentTimeMillis() - lastAttempt < 5 * 60 * 1000L) {
        return emptyMap()
    }

    return lock.withLock {
        manifests[provider]?.let { return@withLock it }

        try {
            val res = api.getProviderLogoManifest(provider)
            val map = (res.items ?: emptyList())
                .filter { it.channel.isNotBlank() }
                .associateBy { normalizeKey(it.channel) }
            manifests[provider] = map
            attempts.remove(provider)
            AppLogger.log("D", "ChannelLogoManager", "Loaded $provider logo manifest with ${map.size} mappings")
            map
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // 404 = this provider has no manifest; negative-cache and log at debug level only.
            attempts[provider] = System.currentTimeMillis()
            if (e is HttpException && e.code() == 404) {
                AppLogger.log("D", "ChannelLogoManager", "No per-provider logo manifest for $provider")
            } else {
                AppLogger.log("E", "ChannelLogoManager", "Failed to load $provider logo manifest: ${e.message}")
            }
            emptyMap()
        }
    }
}
