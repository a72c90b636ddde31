/*
 * Stand-in for Room's DBUtil under the obfuscated name cg.t1_2: M is the count of rows that the
 * connection's last statement changed.
 */
package cg

import androidx.sqlite.SQLiteConnection

object t1_2 {
    @JvmStatic
    fun M(connection: SQLiteConnection): Int = connection.prepare("SELECT changes()").use { it.step(); it.getLong(0).toInt() }
}
