/*
 * Stand-in for foundation's LegacyTextFieldState under the obfuscated name j0.q0_2: a is its text
 * delegate (b the text style, g the density, h the font family resolver); session is its input
 * session while one runs.
 */
package j0

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.TextInputSession
import androidx.compose.ui.unit.Density

class q0_2(@JvmField val a: Delegate) {
    @JvmField var session: TextInputSession? = null

    class Delegate(@JvmField val b: TextStyle, @JvmField val g: Density, @JvmField val h: FontFamily.Resolver)
}
