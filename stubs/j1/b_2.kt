/*
 * Stand-in for the persistent collections' EndOfChain marker under the obfuscated name j1.b_2:
 * a is the marker.
 */
package j1

object b_2 {
    @JvmField val a = Any()
}
