/*
 * Stand-ins for ui-unit's Density, LayoutDirection, IntSize and Constraints under the renamed names
 * app.unit.*: Density and LayoutDirection are the real types; IntSize and Constraints hold the
 * packed value of the real value classes (whose constructors are internal), and Constraints'
 * members read and copy it through the real Constraints.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.unit

typealias Density = androidx.compose.ui.unit.Density
typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection

/** IntSize: width in the high 32 bits, height in the low 32. */
class IntSize(@JvmField val value: Long)

class Constraints(@JvmField val value: Long) {
    /** The real constraints of this packed value. */
    val real: androidx.compose.ui.unit.Constraints get() = androidx.compose.ui.unit.Constraints(value)

    companion object {
        @JvmStatic fun minWidth(packed: Long): Int = Constraints(packed).real.minWidth
        @JvmStatic fun maxWidth(packed: Long): Int = Constraints(packed).real.maxWidth
        @JvmStatic fun minHeight(packed: Long): Int = Constraints(packed).real.minHeight
        @JvmStatic fun maxHeight(packed: Long): Int = Constraints(packed).real.maxHeight

        /** Constraints.copy; a set bit of defaults (0 minWidth, 1 maxWidth, 2 minHeight, 3 maxHeight) keeps that bound. */
        @JvmStatic
        fun copy(packed: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, defaults: Int): Constraints {
            val c = Constraints(packed).real
            fun given(bit: Int) = defaults and (1 shl bit) == 0
            return Constraints(
                c.copy(
                    if (given(0)) minWidth else c.minWidth, if (given(1)) maxWidth else c.maxWidth,
                    if (given(2)) minHeight else c.minHeight, if (given(3)) maxHeight else c.maxHeight,
                ).value,
            )
        }
    }
}
