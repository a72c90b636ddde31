/*
 * Stand-in for androidx.sqlite's SQLiteConnection under the renamed name database.SqlDatabase (see
 * h9.c_2 for the chain).
 */
package database

interface SqlDatabase : sqlite.SqlDatabase {
    override fun prepare(sql: String): SqlCursor
}
