/*
 * Stand-in for androidx.sqlite's SQLiteStatement under the renamed name sqlite.SqlCursor (see
 * f9.c_2 for the chain).
 */
package sqlite

interface SqlCursor : f9.c_2
