/*
 * Stand-in for androidx.compose.ui.geometry.Rect under the renamed names app.geometry.Bounds and
 * requests.DeviceRequest (the bring-into-view code's rectangles): translate takes an Offset packed
 * as two float bit patterns (x high, y low), withTarget a real Offset.
 */
package app.geometry

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

class Bounds(@JvmField val real: Rect) {
    fun translate(packedOffset: Long): Bounds = Bounds(real.translate(unpack(packedOffset)))

    fun withTarget(offset: Offset): Bounds = Bounds(real.translate(offset))

    override fun equals(other: Any?): Boolean = other is Bounds && other.real == real

    override fun hashCode(): Int = real.hashCode()

    override fun toString(): String = real.toString()

    companion object {
        @JvmStatic
        fun unpack(packed: Long): Offset =
            Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits((packed and 0xffffffffL).toInt()))

        @JvmStatic
        fun pack(offset: Offset): Long =
            (offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xffffffffL)
    }
}
