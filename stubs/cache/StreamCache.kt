/*
 * Stand-in for media3's SimpleCache under the renamed name cache.StreamCache: a media cache in a
 * folder, with an evictor and the database that indexes it; every call hands on to SimpleCache.
 */
package cache

import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.SimpleCache
import database.CacheDatabase
import java.io.File

class StreamCache(folder: File, evictor: LruEvictor, database: CacheDatabase, preferLegacyIndex: Boolean) :
    Cache by SimpleCache(folder, evictor, database)
