/*
 * Stand-in for androidx.sqlite's SQLiteStatement under the renamed name app.sqlite.SqlCursor (see
 * f9.c_2 for the chain).
 */
package app.sqlite

interface SqlCursor : database.SqlCursor
