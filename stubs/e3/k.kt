/*
 * Stand-in for androidx.compose.ui.text.font.FontWeight under the obfuscated name e3.k: holds the
 * real weight; its named weights e (SemiBold), i (Normal), v (Medium), w (SemiBold) and x (Bold).
 */
package e3

import androidx.compose.ui.text.font.FontWeight

class k(@JvmField val real: FontWeight) {
    companion object {
        @JvmField val e = k(FontWeight.SemiBold)
        @JvmField val i = k(FontWeight.Normal)
        @JvmField val v = k(FontWeight.Medium)
        @JvmField val w = k(FontWeight.SemiBold)
        @JvmField val x = k(FontWeight.Bold)
    }
}
