/*
 * Stand-in for Room's SQLiteStatementUtil under the renamed name dbutil.CursorUtil: columnIndex is
 * getColumnIndexOrThrow.
 */
package dbutil

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement

object CursorUtil {
    @JvmStatic
    fun columnIndex(statement: SQLiteStatement, name: String): Int = getColumnIndexOrThrow(statement, name)
}
