/*
 * Stand-in for androidx.compose.ui.geometry.Offset under the obfuscated name w1.a_2, boxed: a is
 * its packed value (x in the high half, y in the low half, each a Float's bits).
 */
package w1

import androidx.compose.ui.geometry.Offset

class a_2(@JvmField val a: Long) {

    val real: Offset get() = Offset(Float.fromBits((a shr 32).toInt()), Float.fromBits(a.toInt()))

    companion object {
        @JvmStatic
        fun of(offset: Offset) = a_2((offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xffffffffL))
    }

    override fun equals(other: Any?) = other is a_2 && other.a == a
    override fun hashCode() = a.hashCode()
    override fun toString() = real.toString()
}
