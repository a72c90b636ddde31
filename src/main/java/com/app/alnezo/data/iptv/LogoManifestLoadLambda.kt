/*
 * Fills the manager's logo map once, guarded by its mutex so that concurrent callers trigger only
 * a single fetch.
 */
package com.app.alnezo.data.iptv

import kotlinx.coroutines.sync.withLock
import app.logging.AppLogger

/**
 * Loads channel logo manifest from remote API and caches it.
 * Uses double-lock pattern: check before lock, re-check after lock.
 */
class LogoManifestLoadLambda(private val manager: ChannelLogoManager) {
  suspend operator fun invoke() {
    // Early check before lock
    if (manager.isLoaded) return

    manager.loadMutex.withLock {
      // Double-check after acquiring lock
      if (manager.isLoaded) return

      try {
        val response = manager.api.getLogoManifest()
        // A missing items list yields an empty map, and onManifestLoaded is still reached.
        val items = response.items ?: emptyList()
        manager.channelLogos.clear()
        for (item in items) {
          // Blank channel names are skipped, and when normalized keys collide the last item wins.
          if (item.channel.isNotBlank()) {
            manager.channelLogos[ChannelLogoManager.normalizeKey(item.channel)] = item
          }
        }
        manager.onManifestLoaded()
        AppLogger.log("D", "ChannelLogoManager", "Loaded logo manifest with ${manager.channelLogos.size} channel mappings")
      } catch (e: Exception) {
        AppLogger.log("E", "ChannelLogoManager", "Failed to load logo manifest: ${e.message}")
      }
    }
  }
}
