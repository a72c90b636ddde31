/*
 * Stand-in for foundation-layout's SizeKt under the renamed name app.ui.layout.FillModifiers:
 * fillMaxWidth(fraction).
 */
package app.ui.layout

import androidx.compose.ui.Modifier

object FillModifiers {
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float): q1.o_2 = SizeModifiers.fillMaxWidth(modifier, fraction)
}
