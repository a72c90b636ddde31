/*
 * Stand-in for androidx.sqlite's SQLiteConnection under the renamed name app.db.sqlite.SqlDatabase,
 * the last of the connection names (see h9.c_2). of wraps a real connection once, so the object
 * that Room hands to a query block passes as every name, and each statement it prepares passes as
 * every statement name.
 */
package app.db.sqlite

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

interface SqlDatabase : app.sqlite.SqlDatabase {
    override fun prepare(sql: String): SqlCursor

    companion object {
        @JvmStatic
        fun of(connection: SQLiteConnection): SqlDatabase = connection as? SqlDatabase ?: Connection(connection)
    }

    private class Connection(val connection: SQLiteConnection) : SqlDatabase {
        override fun prepare(sql: String): SqlCursor = Statement(connection.prepare(sql))

        override fun close() = connection.close()
    }

    private class Statement(val statement: SQLiteStatement) : SqlCursor, SQLiteStatement by statement
}
