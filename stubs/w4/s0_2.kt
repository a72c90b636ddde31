/*
 * Stand-in for a merged Runnable adapter under the obfuscated name w4.s0_2: runs a (a Runnable);
 * kind is the merged class's case.
 */
package w4

class s0_2(@JvmField val a: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        (a as Runnable).run()
    }
}
