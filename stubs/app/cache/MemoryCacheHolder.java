/*
 * Stand-in for the holder of Coil 3's lazily built memory cache under the renamed name
 * app.cache.MemoryCacheHolder, for DefaultProviderFactory kind 17, which no code builds.
 */
package app.cache;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class MemoryCacheHolder {
    public static final Lazy<MemoryCache> lazyInstance = LazyKt.lazy(MemoryCache::new);

    private MemoryCacheHolder() {
    }
}
