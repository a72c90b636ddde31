/*
 * Stand-in for foundation-layout's SizeKt under the renamed name layout.Sizing: fillMaxSize (the
 * whole element), fillMaxWidth, height.
 */
package layout

import androidx.compose.ui.Modifier

object Sizing {
    @JvmField val fillMaxSize: FillElement = app.ui.layout.SizeModifiers.fillMaxSize
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float): q1.o_2 = app.ui.layout.SizeModifiers.fillMaxWidth(modifier, fraction)
    @JvmStatic fun height(modifier: Modifier, height: Float): q1.o_2 = app.ui.layout.SizeModifiers.height(modifier, height)
}
