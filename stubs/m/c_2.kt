/*
 * Stand-in for an R8-merged class of static helpers under the obfuscated name m.c_2: i puts the
 * prefix before the id; m joins three strings as a string template does.
 */
package m

object c_2 {
    @JvmStatic
    fun i(id: Int, prefix: String): String = prefix + id

    @JvmStatic
    fun m(first: String?, second: String?, third: String?): String = "$first$second$third"
}
