/*
 * Stand-in for Room's DBUtil under the obfuscated name cg.t1_2: M is the count of rows that the
 * connection's last statement changed. R8 merged ui's stringResource into it as e0.
 */
package cg

import androidx.compose.runtime.Composer
import androidx.sqlite.SQLiteConnection

object t1_2 {
    @JvmStatic
    fun e0(id: Int, composer: Composer): String = app.util.t1_2.e0(id, composer)

    @JvmStatic
    fun M(connection: SQLiteConnection): Int = connection.prepare("SELECT changes()").use { it.step(); it.getLong(0).toInt() }
}
