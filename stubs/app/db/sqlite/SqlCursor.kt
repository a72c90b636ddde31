/*
 * Stand-in for androidx.sqlite's SQLiteStatement under the renamed name app.db.sqlite.SqlCursor,
 * the last of the statement names (see f9.c_2): bindString is bindText, getString getText.
 */
package app.db.sqlite

interface SqlCursor : app.sqlite.SqlCursor {
    fun bindString(index: Int, value: String) = bindText(index, value)

    fun getString(index: Int): String = getText(index)
}
