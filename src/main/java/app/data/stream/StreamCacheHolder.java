/*
 * Gives out one StreamCache shared by the whole process. It is created lazily on first use in a
 * "music-streams" folder under the app cache directory, with an LRU evictor and a cache database.
 * Double-checked locking on the volatile field makes concurrent first calls build only one
 * instance.
 */
package app.data.stream;

import android.content.Context;

import java.io.File;

import cache.LruEvictor;
import cache.StreamCache;

import database.CacheDatabase;

public final class StreamCacheHolder {
    public static final StreamCacheHolder INSTANCE = new StreamCacheHolder();
    /**
     * Volatile so that a thread taking the unlocked fast path sees a fully built cache.
     */
    public static volatile StreamCache cache;

    /**
     * The context is used only on the call that creates the cache, and later calls return the
     * existing instance whatever context they pass.
     */
    public final StreamCache getCache(Context context) {
        StreamCache cache2;
        // Lock-free fast path: once the cache exists, callers never take the lock.
        StreamCache streamCache = cache;
        if (streamCache != null) {
            return streamCache;
        }
        synchronized (this) {
            // Checking again inside the lock stops a second thread that waited on the lock from
            // building another cache.
            cache2 = cache;
            if (cache2 == null) {
                Context applicationContext = context.getApplicationContext();
                // 192 MiB limit for cached music streams
                StreamCache streamCache2 = new StreamCache(new File(context.getApplicationContext().getCacheDir(), "music-streams"), new LruEvictor(201326592L), new CacheDatabase(applicationContext.getApplicationContext(), "exoplayer_internal.db", null, 1), false);
                cache = streamCache2;
                cache2 = streamCache2;
            }
        }
        return cache2;
    }
}
