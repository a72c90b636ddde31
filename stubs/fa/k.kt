/*
 * Stand-in for Coil 3's MemoryCache.Key under the obfuscated name fa.k: real is the key.
 */
package fa

class k(@JvmField val real: coil3.memory.MemoryCache.Key)
