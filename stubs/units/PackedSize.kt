/*
 * Stand-in for androidx.compose.ui.unit.IntSize, boxed, under the renamed name units.PackedSize:
 * packed is its packed value (width in the high 32 bits); sameAs is IntSize.equals of two packed values.
 */
package units

class PackedSize(@JvmField val packed: Long) {
    override fun equals(other: Any?) = other is PackedSize && other.packed == packed
    override fun hashCode() = packed.hashCode()

    companion object {
        @JvmStatic fun sameAs(a: Long, b: Long): Boolean = a == b
    }
}
