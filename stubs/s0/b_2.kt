/*
 * Stand-in for ui's platform text input session holder under the obfuscated name s0.b_2: c is the
 * session that runs now, or null.
 */
package s0

class b_2 {
    @JvmField var c: Any? = null
}
