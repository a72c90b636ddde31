/*
 * Stand-in for androidx.compose.ui.text.font.FontWeight.Companion under the renamed name
 * fonts.TextWeights (as e3.k): emphasized is Bold, standard SemiBold.
 */
package fonts

object TextWeights {
    @JvmField val emphasized: e3.k = e3.k.x
    @JvmField val standard: e3.k = e3.k.w
}
