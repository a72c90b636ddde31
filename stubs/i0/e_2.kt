/*
 * Stand-in for foundation's RoundedCornerShape under the obfuscated name i0.e_2.
 */
package i0

import androidx.compose.ui.graphics.Shape

open class e_2(real: Shape) : x1.l0_2(real)
