/*
 * Stand-in for foundation's focused-bounds node under the obfuscated name f0.d_2: I is its running
 * session (b ends it).
 */
package f0

open class d_2 {
    fun interface Session { fun b() }

    @JvmField var I: Session? = null
}
