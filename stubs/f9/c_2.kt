/*
 * Stand-in for androidx.sqlite's SQLiteStatement under the obfuscated name f9.c_2, the root of the
 * statement names (f9.c_2 <- sqlite.SqlCursor <- database.SqlCursor <- app.sqlite.SqlCursor <-
 * app.db.sqlite.SqlCursor):
 * S is step, H getText, u bindText, e bindLong, f bindBlob (value first).
 */
package f9

import androidx.sqlite.SQLiteStatement

interface c_2 : SQLiteStatement {
    fun S(): Boolean = step()

    fun H(index: Int): String = getText(index)

    fun u(index: Int, value: String) = bindText(index, value)

    fun e(index: Int, value: Long) = bindLong(index, value)

    fun e(index: Int, value: Int) = bindLong(index, value.toLong())

    fun f(value: ByteArray, index: Int) = bindBlob(index, value)
}
