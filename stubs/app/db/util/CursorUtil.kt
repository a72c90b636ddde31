/*
 * Stand-in for Room's SQLiteStatementUtil under the renamed name app.db.util.CursorUtil:
 * getColumnIndex is getColumnIndexOrThrow.
 */
package app.db.util

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement

object CursorUtil {
    @JvmStatic
    fun getColumnIndex(statement: SQLiteStatement, name: String): Int = getColumnIndexOrThrow(statement, name)
}
