/*
 * Stand-in for androidx.sqlite's SQLiteStatement under the renamed name database.SqlCursor (see
 * f9.c_2 for the chain).
 */
package database

interface SqlCursor : sqlite.SqlCursor
