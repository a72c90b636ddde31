/*
 * Stand-in for Room's Migration under the obfuscated name z8.a_2: b is migrate, which Room calls
 * with its connection; b gets it as the connection names' object.
 */
package z8

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import app.db.sqlite.SqlDatabase

abstract class a_2(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    abstract fun b(connection: h9.c_2)

    override fun migrate(connection: SQLiteConnection) = b(SqlDatabase.of(connection))
}
