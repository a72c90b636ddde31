/*
 * Stand-in for androidx.compose.ui.geometry.Offset's members on packed offsets (x's float bits in
 * the high 32 bits, y's in the low) under the renamed name geometry.Timestamp: minus is
 * Offset.minus, distance Offset.getDistance.
 */
package geometry

import androidx.compose.ui.geometry.Offset

object Timestamp {
    private fun unpack(packed: Long) = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
    private fun pack(offset: Offset) = (offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xffffffffL)

    @JvmStatic fun minus(a: Long, b: Long): Long = pack(unpack(a) - unpack(b))
    @JvmStatic fun distance(offset: Long): Float = unpack(offset).getDistance()
}
