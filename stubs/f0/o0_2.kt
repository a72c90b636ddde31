/*
 * Stand-in for a foundation lazy-layout owner under the obfuscated name f0.o0_2 (the real class is
 * not identified): c is its current callback, whose a flag says it is still active.
 */
package f0

class o0_2 {
    @JvmField var c: Callback? = null

    class Callback {
        @JvmField var a: Boolean = true
    }
}
