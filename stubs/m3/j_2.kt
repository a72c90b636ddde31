/*
 * Stand-in for androidx.compose.ui.unit.IntOffset under the obfuscated name m3.j_2, boxed: a is
 * its packed value (x in the high half, y in the low half).
 */
package m3

class j_2(@JvmField val a: Long) {
    override fun equals(other: Any?) = other is j_2 && other.a == a
    override fun hashCode() = a.hashCode()
}
