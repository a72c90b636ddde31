/*
 * Stand-in for Room's DBUtil.performSuspending under the renamed name database.DbCalls: runs a
 * query block on a connection of the database (read-only or not, in a transaction or not), as
 * app.compat.AppHelpers.runQuery does for the DAOs.
 */
package database

import androidx.room.RoomDatabase
import app.compat.AppHelpers

object DbCalls {
    suspend fun perform(database: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: Function1<*, *>): Any? =
        AppHelpers.runQuery<Any?>(database, readOnly, inTransaction, block)
}
