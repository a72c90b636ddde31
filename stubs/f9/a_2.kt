/*
 * Stand-in for androidx.sqlite's SQLiteConnection under the obfuscated name f9.a_2 (see h9.c_2 for
 * the chain): Y is prepare.
 */
package f9

interface a_2 : h9.c_2 {
    override fun prepare(sql: String): c_2

    fun Y(sql: String): c_2 = prepare(sql)
}
