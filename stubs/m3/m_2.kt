/*
 * Stand-in for ui-unit's LayoutDirection under the obfuscated name m3.m_2: an enum of the same two
 * values, each holding the real direction (real) that the stand-ins hand on.
 */
package m3

import androidx.compose.ui.unit.LayoutDirection

enum class m_2(@JvmField val real: LayoutDirection) {
    Ltr(LayoutDirection.Ltr),
    Rtl(LayoutDirection.Rtl)
}
