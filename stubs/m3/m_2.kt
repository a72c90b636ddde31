/*
 * Stand-in for ui-unit's LayoutDirection under the obfuscated name m3.m_2: its two values are the
 * real ones, so a direction read from LocalLayoutDirection compares equal.
 */
package m3

import androidx.compose.ui.unit.LayoutDirection

object m_2 {
    @JvmField val Ltr = LayoutDirection.Ltr
    @JvmField val Rtl = LayoutDirection.Rtl
}
