/*
 * Stand-in for an R8-merged class of static helpers under the obfuscated name fe.a0_2: g gives a
 * zip entry's key, its canonical path. Only the member that MediaDispatcher calls.
 */
package fe

object a0_2 {
    @JvmStatic
    fun g(path: ei.i0_2): okio.Path = path.path
}
