/*
 * Stand-in for ui's ContentScale.Companion under the obfuscated name n2.l_2, in declaration order:
 * a Crop, b Fit, c FillHeight, d FillWidth, e Inside, f None, g FillBounds.
 */
package n2

import androidx.compose.ui.layout.ContentScale

object l_2 {
    @JvmField val a = ContentScale.Crop
    @JvmField val b = ContentScale.Fit
    @JvmField val e = ContentScale.Inside
}
