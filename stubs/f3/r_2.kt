/*
 * Stand-in for Compose's OffsetMapping under the obfuscated name f3.r_2: real is the mapping; v is
 * originalToTransformed.
 */
package f3

import androidx.compose.ui.text.input.OffsetMapping

open class r_2(@JvmField val real: OffsetMapping) {
    fun v(offset: Int): Int = real.originalToTransformed(offset)
}
