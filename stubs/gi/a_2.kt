/*
 * Stand-in for Room's SQLiteStatementUtil under the obfuscated name gi.a_2 (an R8-merged class of
 * static helpers): s is getColumnIndexOrThrow. Only the member that MediaDispatcher calls.
 */
package gi

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement

object a_2 {
    @JvmStatic
    fun s(statement: SQLiteStatement, name: String): Int = getColumnIndexOrThrow(statement, name)
}
