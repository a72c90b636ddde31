/*
 * Stand-in for an R8-merged class of static helpers under the obfuscated name w0.k: d and e join
 * their strings. Only the members that MediaDispatcher calls.
 */
package w0

object k {
    @JvmStatic
    fun d(a: String?, b: String?): String = a + b

    @JvmStatic
    fun e(a: String?, b: String?, c: String?): String = a + b + c
}
