/*
 * Stand-in for androidx.sqlite's SQLiteConnection under the obfuscated name h9.c_2. It is the root
 * of the connection names: h9.c_2 <- f9.a_2 <- sqlite.SqlDatabase <- database.SqlDatabase <-
 * app.sqlite.SqlDatabase <- app.db.sqlite.SqlDatabase, whose wrapper is the one object that passes
 * as each of them.
 */
package h9

import androidx.sqlite.SQLiteConnection

interface c_2 : SQLiteConnection
