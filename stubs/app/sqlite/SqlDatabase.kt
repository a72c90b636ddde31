/*
 * Stand-in for androidx.sqlite's SQLiteConnection under the renamed name app.sqlite.SqlDatabase (see
 * h9.c_2 for the chain).
 */
package app.sqlite

interface SqlDatabase : database.SqlDatabase {
    override fun prepare(sql: String): SqlCursor
}
