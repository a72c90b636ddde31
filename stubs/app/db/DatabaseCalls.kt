/*
 * Stand-in for Room's DBUtil.performBlocking under the renamed name app.db.DatabaseCalls: runs the
 * block on the database, inside a transaction when asked.
 */
package app.db

import androidx.room.RoomDatabase

object DatabaseCalls {
    @JvmStatic
    fun perform(database: RoomDatabase, @Suppress("UNUSED_PARAMETER") readOnly: Boolean, inTransaction: Boolean, block: (Any?) -> Any?): Any? =
        if (inTransaction) database.runInTransaction<Any?> { block(null) } else block(null)
}
