/*
 * Stand-in for Coil 3's MemoryCache under the renamed name app.cache.MemoryCache, for
 * DefaultProviderFactory kind 17, which no code builds. It holds nothing.
 */
package app.cache;

public final class MemoryCache {
}
