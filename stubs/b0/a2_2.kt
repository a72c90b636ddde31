/*
 * Stand-in for foundation-layout's SizeKt under the obfuscated name b0.a2_2 (also
 * app.ui.layout.a2_2): c is the whole fillMaxSize element, f fillMaxWidth(fraction).
 */
package b0

object a2_2 {
    @JvmField val c: c0_2 = app.ui.layout.a2_2.c
    @JvmStatic fun f(modifier: androidx.compose.ui.Modifier, fraction: Float) = app.ui.layout.a2_2.f(modifier, fraction)
}
