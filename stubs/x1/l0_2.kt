/*
 * Stand-in for androidx.compose.ui.graphics.Shape under the obfuscated name x1.l0_2: hands on to
 * the real shape, so real modifiers and composables take it as it is.
 */
package x1

import androidx.compose.ui.graphics.Shape

open class l0_2(@JvmField val real: Shape) : Shape by real {
    override fun equals(other: Any?) = other is l0_2 && other.real == real
    override fun hashCode() = real.hashCode()
}
