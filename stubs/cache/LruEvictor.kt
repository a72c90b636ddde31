/*
 * Stand-in for media3's LeastRecentlyUsedCacheEvictor under the renamed name cache.LruEvictor:
 * evicts the least recently used spans past maxBytes.
 */
package cache

import androidx.media3.datasource.cache.CacheEvictor
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor

class LruEvictor(maxBytes: Long) : CacheEvictor by LeastRecentlyUsedCacheEvictor(maxBytes)
