/*
 * Stand-in for androidx.compose.ui.unit.IntSize under the obfuscated name m3.l_2, boxed: a is its
 * packed value (width in the high half, height in the low half).
 */
package m3

class l_2(@JvmField val a: Long) {
    override fun equals(other: Any?) = other is l_2 && other.a == a
    override fun hashCode() = a.hashCode()
}
