/*
 * Plain stand-ins for a library's internal cache under renamed names (SetterReference kind 9 reads
 * them, and no file builds one): CacheStore is the cache guarded by its lock, CacheEntry an entry.
 */
package app.flow2

import java.util.concurrent.locks.Lock

interface CacheStore {
    val lock: Lock

    val cache: Map<Any?, Any?>
}

interface CacheEntry
