/*
 * Stand-in for a foundation lazy-layout item state under the obfuscated name f0.i0_2 (the real
 * class is not identified): f marks it released.
 */
package f0

class i0_2 {
    @JvmField var f: Boolean = false
}
