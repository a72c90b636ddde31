/* Stand-in for androidx.compose.ui.text.font.FontWeight.Companion under the renamed name font.FontWeights: bold is Bold (as e3.k). */
package font

object FontWeights {
    @JvmField val bold: e3.k = e3.k.x
}
