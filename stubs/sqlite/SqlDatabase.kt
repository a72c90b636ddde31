/*
 * Stand-in for androidx.sqlite's SQLiteConnection under the renamed name sqlite.SqlDatabase (see
 * h9.c_2 for the chain).
 */
package sqlite

interface SqlDatabase : f9.a_2 {
    override fun prepare(sql: String): SqlCursor
}
