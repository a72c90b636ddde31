/* Stand-in for androidx.compose.ui.geometry.Offset, boxed, under the renamed name geometry.PackedPoint: packed is its packed value. */
package geometry

class PackedPoint(@JvmField val packed: Long) {
    override fun equals(other: Any?) = other is PackedPoint && other.packed == packed
    override fun hashCode() = packed.hashCode()
}
