/*
 * Stand-in for Compose's Offset under the obfuscated name w1.d_2, boxed: a is its packed value (x
 * in the high half, y in the low half).
 */
package w1

class d_2(@JvmField val a: Long) {
    override fun equals(other: Any?) = other is d_2 && other.a == a
    override fun hashCode() = a.hashCode()
}
