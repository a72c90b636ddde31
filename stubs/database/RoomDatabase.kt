/*
 * Stand-in for Room's RoomDatabase under the renamed name database.RoomDatabase, as its close()
 * reaches it (DispatchFunction kind 20): the real database's coroutine scope and invalidation
 * tracker, and a connection manager whose pool closes the real database's connections (Room keeps
 * its manager private); the open helper is Room's own, so the manager holds none.
 */
package database

import pool.ConnectionPool

class RoomDatabase(private val real: androidx.room.RoomDatabase) {
    val coroutineScope get() = real.getCoroutineScope()
    val invalidationTracker get() = real.invalidationTracker
    val connectionManager = ConnectionManager(ConnectionPool { real.close() }, null)

    class ConnectionManager(val connectionPool: Any, val supportOpenHelper: Any?)
}
