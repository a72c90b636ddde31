/*
 * Stand-in for foundation's LazyGridMeasuredLineProvider under the obfuscated name e0.l_2: the
 * slot sizes of the grid's cross axis and its span provider; a packs the fixed-width constraints of
 * an item that starts at a slot and spans some.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package e0

open class l_2(private val slotSizes: IntArray, private val spacing: Int, override val e: v_2) : q_2 {
    override fun a(offset: Int, span: Int): Long {
        var width = 0
        for (slot in offset until offset + span) width += slotSizes[slot]
        width += spacing * (span - 1)
        return androidx.compose.ui.unit.Constraints.fixedWidth(maxOf(width, 0)).value
    }
}
