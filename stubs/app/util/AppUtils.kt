/*
 * Stand-in for Room's SQLiteConnectionUtil under the renamed name app.util.AppUtils:
 * getChangedRowCount is getTotalChangedRows.
 */
package app.util

import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection

object AppUtils {
    @JvmStatic
    fun getChangedRowCount(connection: SQLiteConnection): Int = getTotalChangedRows(connection)
}
