/*
 * Stand-in for DataStore's FileStorageConnection under the renamed name datastore.ClosableScope:
 * closed tells whether the connection was closed, lock is its transaction mutex.
 */
package datastore

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.sync.Mutex

class ClosableScope {
    @JvmField val closed = AtomicBoolean(false)
    @JvmField val lock = Mutex()
}
