/*
 * Stand-in for an R8-merged class of static helpers under the obfuscated name m.c_2: i puts the
 * prefix before the id. Only the member that MediaDispatcher calls.
 */
package m

object c_2 {
    @JvmStatic
    fun i(id: Int, prefix: String): String = prefix + id
}
