/* Stand-in for androidx.compose.ui.unit.IntOffset, boxed, under the renamed name units.PackedOffset: packed is its packed value. */
package units

class PackedOffset(@JvmField val packed: Long) {
    override fun equals(other: Any?) = other is PackedOffset && other.packed == packed
    override fun hashCode() = packed.hashCode()
}
