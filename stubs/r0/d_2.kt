/*
 * Stand-in for foundation's feature flags under the obfuscated name r0.d_2: a is the flag that
 * makes a text input session also watch its cursor (off, as in the released library).
 */
package r0

object d_2 {
    @JvmField var a: Boolean = false
}
